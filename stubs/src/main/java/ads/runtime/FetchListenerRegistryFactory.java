// Stand-in for the ad service's FetchListenerRegistryFactory.
package ads.runtime;

public class FetchListenerRegistryFactory extends Factory {
    public FetchListenerRegistryFactory(Object... inputs) {
    }
}
