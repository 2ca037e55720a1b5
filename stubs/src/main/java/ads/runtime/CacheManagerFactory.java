// Stand-in for the ad service's CacheManagerFactory.
package ads.runtime;

public class CacheManagerFactory extends Factory {
    public CacheManagerFactory(Object... inputs) {
    }
}
