// Stand-in for the ad service's RewardManagerFactory.
package ads.runtime;

public class RewardManagerFactory extends Factory {
    public RewardManagerFactory(Object... inputs) {
    }
}
