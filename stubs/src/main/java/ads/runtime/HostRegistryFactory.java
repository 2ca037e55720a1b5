// Stand-in for the ad service's HostRegistryFactory.
package ads.runtime;

public class HostRegistryFactory extends Factory {
    public HostRegistryFactory(Object... inputs) {
    }
}
