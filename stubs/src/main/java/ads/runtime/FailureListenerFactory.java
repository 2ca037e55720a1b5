// Stand-in for the ad service's FailureListenerFactory.
package ads.runtime;

public class FailureListenerFactory extends Factory {
    public FailureListenerFactory(Object... inputs) {
    }
}
