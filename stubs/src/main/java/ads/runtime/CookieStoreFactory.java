// Stand-in for the ad service's CookieStoreFactory.
package ads.runtime;

public class CookieStoreFactory extends Factory {
    public CookieStoreFactory(Object... inputs) {
    }
}
