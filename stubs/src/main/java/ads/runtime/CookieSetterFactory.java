// Stand-in for the ad service's CookieSetterFactory.
package ads.runtime;

public class CookieSetterFactory extends Factory {
    public CookieSetterFactory(Object... inputs) {
    }
}
