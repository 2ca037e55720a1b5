// Stand-in for the ad service's AdRewardListenersFactory.
package ads.runtime;

public class AdRewardListenersFactory extends Factory {
    public AdRewardListenersFactory(Object... inputs) {
    }
}
