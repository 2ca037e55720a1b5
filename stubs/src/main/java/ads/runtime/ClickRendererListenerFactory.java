// Stand-in for the ad service's ClickRendererListenerFactory.
package ads.runtime;

public class ClickRendererListenerFactory extends Factory {
    public ClickRendererListenerFactory(Object... inputs) {
    }
}
