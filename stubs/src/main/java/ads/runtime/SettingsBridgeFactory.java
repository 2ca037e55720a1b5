// Stand-in for the ad service's SettingsBridgeFactory.
package ads.runtime;

public class SettingsBridgeFactory extends Factory {
    public SettingsBridgeFactory(Object... inputs) {
    }
}
