// Stand-in for the ad service's PrimarySettingFactory.
package ads.runtime;

public class PrimarySettingFactory extends Factory {
    public static PrimarySettingFactory instance() {
        return new PrimarySettingFactory();
    }
}
