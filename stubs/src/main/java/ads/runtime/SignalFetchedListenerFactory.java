// Stand-in for the ad service's SignalFetchedListenerFactory.
package ads.runtime;

public class SignalFetchedListenerFactory extends Factory {
    public SignalFetchedListenerFactory(Object... inputs) {
    }
}
