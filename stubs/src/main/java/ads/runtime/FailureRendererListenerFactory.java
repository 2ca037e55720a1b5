// Stand-in for the ad service's FailureRendererListenerFactory.
package ads.runtime;

public class FailureRendererListenerFactory extends Factory {
    public FailureRendererListenerFactory(Object... inputs) {
    }
}
