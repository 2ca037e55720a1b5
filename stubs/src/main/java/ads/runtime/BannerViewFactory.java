// Stand-in for the ad service's BannerViewFactory.
package ads.runtime;

public class BannerViewFactory extends Factory {
    public BannerViewFactory(Object... inputs) {
    }
}
