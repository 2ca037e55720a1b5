// Stand-in for the ad service's AdapterEventFactory.
package ads.runtime;

public class AdapterEventFactory extends Factory {
    public AdapterEventFactory(Object... inputs) {
    }
}
