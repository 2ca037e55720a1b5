// Stand-in for the ad service's AdapterListenerFactory.
package ads.runtime;

public class AdapterListenerFactory extends Factory {
    public AdapterListenerFactory(Object... inputs) {
    }
}
