// Stand-in for the ad service's SignalClickListenerFactory.
package ads.runtime;

public class SignalClickListenerFactory extends Factory {
    public SignalClickListenerFactory(Object... inputs) {
    }
}
