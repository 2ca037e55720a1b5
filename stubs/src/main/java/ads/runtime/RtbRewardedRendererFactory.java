// Stand-in for the ad service's RtbRewardedRendererFactory.
package ads.runtime;

public class RtbRewardedRendererFactory extends Factory {
    public RtbRewardedRendererFactory(Object... inputs) {
    }
}
