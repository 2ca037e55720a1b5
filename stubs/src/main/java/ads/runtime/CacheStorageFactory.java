// Stand-in for the ad service's CacheStorageFactory.
package ads.runtime;

public class CacheStorageFactory extends Factory {
    public CacheStorageFactory(Object... inputs) {
    }
}
