// Stand-in for the ad service's PositionRendererListenerFactory.
package ads.runtime;

public class PositionRendererListenerFactory extends Factory {
    public PositionRendererListenerFactory(Object... inputs) {
    }
}
