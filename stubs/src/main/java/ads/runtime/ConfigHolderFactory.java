// Stand-in for the ad service's ConfigHolderFactory.
package ads.runtime;

public class ConfigHolderFactory extends Factory {
    public ConfigHolderFactory(Object... inputs) {
    }
}
