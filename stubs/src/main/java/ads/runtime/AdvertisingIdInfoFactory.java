// Stand-in for the ad service's AdvertisingIdInfoFactory.
package ads.runtime;

public class AdvertisingIdInfoFactory extends Factory {
    public AdvertisingIdInfoFactory(Object... inputs) {
    }
}
