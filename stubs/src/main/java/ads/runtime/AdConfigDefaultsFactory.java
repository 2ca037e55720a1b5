// Stand-in for the ad service's AdConfigDefaultsFactory.
package ads.runtime;

public class AdConfigDefaultsFactory extends Factory {
    public static AdConfigDefaultsFactory instance() {
        return new AdConfigDefaultsFactory();
    }
}
