// Stand-in for the ad service's ConfigSignalFactory.
package ads.runtime;

public class ConfigSignalFactory extends Factory {
    public ConfigSignalFactory(Object... inputs) {
    }
}
