// Stand-in for the ad service's AdvertisingIdCacheFactory.
package ads.runtime;

public class AdvertisingIdCacheFactory extends Factory {
    public AdvertisingIdCacheFactory(Object... inputs) {
    }
}
