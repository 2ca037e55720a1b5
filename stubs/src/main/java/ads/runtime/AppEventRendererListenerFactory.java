// Stand-in for the ad service's AppEventRendererListenerFactory.
package ads.runtime;

public class AppEventRendererListenerFactory extends CollectionFactory {
    public AppEventRendererListenerFactory(Object... inputs) {
    }
}
