// Stand-in for the ad service's FinishRendererListenerFactory.
package ads.runtime;

public class FinishRendererListenerFactory extends Factory {
    public FinishRendererListenerFactory(Object... inputs) {
    }
}
