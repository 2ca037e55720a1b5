// Stand-in for the ad service's AdRewardFetchListenerFactory.
package ads.runtime;

public class AdRewardFetchListenerFactory extends Factory {
    public AdRewardFetchListenerFactory(Object... inputs) {
    }
}
