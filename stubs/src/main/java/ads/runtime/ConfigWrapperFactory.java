// Stand-in for the ad service's ConfigWrapperFactory.
package ads.runtime;

public class ConfigWrapperFactory extends Factory {
    public ConfigWrapperFactory(Object... inputs) {
    }
}
