// Stand-in for the ad service's SignalImpressionListenerFactory.
package ads.runtime;

public class SignalImpressionListenerFactory extends Factory {
    public SignalImpressionListenerFactory(Object... inputs) {
    }
}
