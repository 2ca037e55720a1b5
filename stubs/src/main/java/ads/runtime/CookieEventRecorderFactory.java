// Stand-in for the ad service's CookieEventRecorderFactory.
package ads.runtime;

public class CookieEventRecorderFactory extends Factory {
    public CookieEventRecorderFactory(Object... inputs) {
    }
}
