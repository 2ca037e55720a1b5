// Stand-in for the ad service's SettingsFactory.
package ads.runtime;

public class SettingsFactory extends Factory {
    public SettingsFactory(Object... inputs) {
    }
}
