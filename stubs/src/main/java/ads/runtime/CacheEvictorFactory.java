// Stand-in for the ad service's CacheEvictorFactory.
package ads.runtime;

public class CacheEvictorFactory extends Factory {
    public static CacheEvictorFactory create() {
        return new CacheEvictorFactory();
    }
}
