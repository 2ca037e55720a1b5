// Stand-in for the ad service's CookieReaderFactory.
package ads.runtime;

public class CookieReaderFactory extends Factory {
    public CookieReaderFactory(Object... inputs) {
    }
}
