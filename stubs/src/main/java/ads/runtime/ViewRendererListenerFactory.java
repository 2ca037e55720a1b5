// Stand-in for the ad service's ViewRendererListenerFactory.
package ads.runtime;

public class ViewRendererListenerFactory extends Factory {
    public ViewRendererListenerFactory(Object... inputs) {
    }
}
