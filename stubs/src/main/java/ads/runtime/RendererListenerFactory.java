// Stand-in for the ad service's RendererListenerFactory.
package ads.runtime;

public class RendererListenerFactory extends CollectionFactory {
    public RendererListenerFactory(Object... inputs) {
    }
}
