// Stand-in for the ad service's RewardRendererListenerFactory.
package ads.runtime;

public class RewardRendererListenerFactory extends Factory {
    public RewardRendererListenerFactory(Object... inputs) {
    }
}
