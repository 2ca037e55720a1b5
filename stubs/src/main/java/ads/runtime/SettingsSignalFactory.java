// Stand-in for the ad service's SettingsSignalFactory.
package ads.runtime;

public class SettingsSignalFactory extends Factory {
    public SettingsSignalFactory(Object... inputs) {
    }
}
