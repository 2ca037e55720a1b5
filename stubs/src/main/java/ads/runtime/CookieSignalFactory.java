// Stand-in for the ad service's CookieSignalFactory.
package ads.runtime;

public class CookieSignalFactory extends Factory {
    public CookieSignalFactory(Object... inputs) {
    }
}
