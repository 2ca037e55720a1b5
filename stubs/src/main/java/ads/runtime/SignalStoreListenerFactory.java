// Stand-in for the ad service's SignalStoreListenerFactory.
package ads.runtime;

public class SignalStoreListenerFactory extends Factory {
    public SignalStoreListenerFactory(Object... inputs) {
    }
}
