// Stand-in for the ad service's CacheConfigFactory.
package ads.runtime;

public class CacheConfigFactory extends Factory {
    public CacheConfigFactory(Object... inputs) {
    }
}
