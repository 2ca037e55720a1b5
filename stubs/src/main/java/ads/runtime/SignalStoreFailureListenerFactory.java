// Stand-in for the ad service's SignalStoreFailureListenerFactory.
package ads.runtime;

public class SignalStoreFailureListenerFactory extends Factory {
    public SignalStoreFailureListenerFactory(Object... inputs) {
    }
}
