// Stand-in for the ad service's RewardedAdapterFactory.
package ads.runtime;

public class RewardedAdapterFactory extends Factory {
    public RewardedAdapterFactory(Object... inputs) {
    }
}
