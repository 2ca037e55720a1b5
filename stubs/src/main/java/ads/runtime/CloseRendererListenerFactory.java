// Stand-in for the ad service's CloseRendererListenerFactory.
package ads.runtime;

public class CloseRendererListenerFactory extends Factory {
    public CloseRendererListenerFactory(Object... inputs) {
    }
}
