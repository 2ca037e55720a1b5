// Stand-in for the ad service's SettingsHandlerFactory.
package ads.runtime;

public class SettingsHandlerFactory extends Factory {
    public SettingsHandlerFactory(Object... inputs) {
    }
}
