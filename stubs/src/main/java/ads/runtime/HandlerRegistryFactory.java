// Stand-in for the ad service's HandlerRegistryFactory.
package ads.runtime;

public class HandlerRegistryFactory extends Factory {
    public HandlerRegistryFactory(Object... inputs) {
    }
}
