// Stand-in for the ad service's CacheLoaderFactory.
package ads.runtime;

public class CacheLoaderFactory extends Factory {
    public CacheLoaderFactory(Object... inputs) {
    }
}
