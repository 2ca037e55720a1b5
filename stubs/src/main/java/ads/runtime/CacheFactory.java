// Stand-in for the ad service's CacheFactory.
package ads.runtime;

public class CacheFactory extends Factory {
    public CacheFactory(Object... inputs) {
    }
}
