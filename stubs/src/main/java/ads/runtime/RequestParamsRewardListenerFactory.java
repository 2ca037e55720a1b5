// Stand-in for the ad service's RequestParamsRewardListenerFactory.
package ads.runtime;

public class RequestParamsRewardListenerFactory extends Factory {
    public RequestParamsRewardListenerFactory(Object... inputs) {
    }
}
