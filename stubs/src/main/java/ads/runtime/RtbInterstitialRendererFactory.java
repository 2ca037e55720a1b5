// Stand-in for the ad service's RtbInterstitialRendererFactory.
package ads.runtime;

public class RtbInterstitialRendererFactory extends Factory {
    public RtbInterstitialRendererFactory(Object... inputs) {
    }
}
