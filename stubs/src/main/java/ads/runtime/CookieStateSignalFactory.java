// Stand-in for the ad service's CookieStateSignalFactory.
package ads.runtime;

public class CookieStateSignalFactory extends Factory {
    public CookieStateSignalFactory(Object... inputs) {
    }
}
