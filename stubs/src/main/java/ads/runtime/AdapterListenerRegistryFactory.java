// Stand-in for the ad service's AdapterListenerRegistryFactory.
package ads.runtime;

public class AdapterListenerRegistryFactory extends Factory {
    public AdapterListenerRegistryFactory(Object... inputs) {
    }
}
