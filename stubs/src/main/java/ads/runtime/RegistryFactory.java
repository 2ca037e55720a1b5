// Stand-in for the ad service's RegistryFactory.
package ads.runtime;

public class RegistryFactory extends Factory {
    public RegistryFactory(Object... inputs) {
    }
}
