// Stand-in for the ad service's SettingsStoreFactory.
package ads.runtime;

public class SettingsStoreFactory extends Factory {
    public SettingsStoreFactory(Object... inputs) {
    }
}
