// Stand-in for the ad service's AdvertisingIdClientFactory.
package ads.runtime;

public class AdvertisingIdClientFactory extends Factory {
    public AdvertisingIdClientFactory(Object... inputs) {
    }
}
