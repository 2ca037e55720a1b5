// Stand-in for the ad service's CookieSetting.
package ads.runtime;

public class CookieSetting extends Factory {
    public CookieSetting(Object... inputs) {
    }
}
