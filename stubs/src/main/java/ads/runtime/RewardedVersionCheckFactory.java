// Stand-in for the ad service's RewardedVersionCheckFactory.
package ads.runtime;

public class RewardedVersionCheckFactory extends Factory {
    public RewardedVersionCheckFactory(Object... inputs) {
    }
}
