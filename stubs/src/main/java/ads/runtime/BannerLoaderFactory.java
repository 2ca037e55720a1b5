// Stand-in for the ad service's BannerLoaderFactory.
package ads.runtime;

public class BannerLoaderFactory extends Factory {
    public BannerLoaderFactory(Object... inputs) {
    }
}
