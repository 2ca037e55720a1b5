// Stand-in for the ad service's ContextRewardFactory.
package ads.runtime;

public class ContextRewardFactory extends Factory {
    public ContextRewardFactory(Object... inputs) {
    }
}
