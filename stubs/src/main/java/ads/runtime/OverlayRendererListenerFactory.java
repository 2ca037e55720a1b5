// Stand-in for the ad service's OverlayRendererListenerFactory.
package ads.runtime;

public class OverlayRendererListenerFactory extends Factory {
    public OverlayRendererListenerFactory(Object... inputs) {
    }
}
