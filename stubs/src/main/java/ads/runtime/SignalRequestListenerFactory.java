// Stand-in for the ad service's SignalRequestListenerFactory.
package ads.runtime;

public class SignalRequestListenerFactory extends Factory {
    public SignalRequestListenerFactory(Object... inputs) {
    }
}
