// Stand-in for the ad service's BannerRendererFactory.
package ads.runtime;

public class BannerRendererFactory extends Factory {
    public BannerRendererFactory(Object... inputs) {
    }
}
