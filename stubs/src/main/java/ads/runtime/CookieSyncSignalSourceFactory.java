// Stand-in for the ad service's CookieSyncSignalSourceFactory.
package ads.runtime;

public class CookieSyncSignalSourceFactory extends Factory {
    public CookieSyncSignalSourceFactory(Object... inputs) {
    }
}
