// Stand-in for the ad service's MediaRendererListenerFactory.
package ads.runtime;

public class MediaRendererListenerFactory extends CollectionFactory {
    public MediaRendererListenerFactory(Object... inputs) {
    }
}
