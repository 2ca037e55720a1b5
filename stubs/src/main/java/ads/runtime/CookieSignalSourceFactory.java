// Stand-in for the ad service's CookieSignalSourceFactory.
package ads.runtime;

public class CookieSignalSourceFactory extends Factory {
    public CookieSignalSourceFactory(Object... inputs) {
    }
}
