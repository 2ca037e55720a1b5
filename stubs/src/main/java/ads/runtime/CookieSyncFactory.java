// Stand-in for the ad service's CookieSyncFactory.
package ads.runtime;

public class CookieSyncFactory extends Factory {
    public CookieSyncFactory(Object... inputs) {
    }
}
