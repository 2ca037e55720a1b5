// Stand-in for the ad service's ListEventFactory.
package ads.runtime;

public class ListEventFactory extends Factory {
    public ListEventFactory(Object... inputs) {
    }
}
