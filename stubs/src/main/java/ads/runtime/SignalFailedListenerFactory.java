// Stand-in for the ad service's SignalFailedListenerFactory.
package ads.runtime;

public class SignalFailedListenerFactory extends Factory {
    public SignalFailedListenerFactory(Object... inputs) {
    }
}
