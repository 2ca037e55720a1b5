// Stand-in for the ad service's SignalRewardListenerFactory.
package ads.runtime;

public class SignalRewardListenerFactory extends Factory {
    public SignalRewardListenerFactory(Object... inputs) {
    }
}
