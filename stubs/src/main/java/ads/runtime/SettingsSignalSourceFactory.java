// Stand-in for the ad service's SettingsSignalSourceFactory.
package ads.runtime;

public class SettingsSignalSourceFactory extends Factory {
    public SettingsSignalSourceFactory(Object... inputs) {
    }
}
