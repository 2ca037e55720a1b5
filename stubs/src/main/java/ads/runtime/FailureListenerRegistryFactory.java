// Stand-in for the ad service's FailureListenerRegistryFactory.
package ads.runtime;

public class FailureListenerRegistryFactory extends Factory {
    public FailureListenerRegistryFactory(Object... inputs) {
    }
}
