// Stand-in for the ad service's SecondarySettingFactory.
package ads.runtime;

public class SecondarySettingFactory extends Factory {
    public static SecondarySettingFactory instance() {
        return new SecondarySettingFactory();
    }
}
