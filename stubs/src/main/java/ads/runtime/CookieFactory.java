// Stand-in for the ad service's CookieFactory.
package ads.runtime;

public class CookieFactory extends Factory {
    public CookieFactory(Object... inputs) {
    }
}
