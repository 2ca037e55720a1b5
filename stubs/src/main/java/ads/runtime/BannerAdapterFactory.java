// Stand-in for the ad service's BannerAdapterFactory.
package ads.runtime;

public class BannerAdapterFactory extends Factory {
    public BannerAdapterFactory(Object... inputs) {
    }
}
