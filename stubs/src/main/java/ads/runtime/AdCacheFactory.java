// Stand-in for the ad service's AdCacheFactory.
package ads.runtime;

public class AdCacheFactory extends Factory {
    public static AdCacheFactory create() {
        return new AdCacheFactory();
    }
}
