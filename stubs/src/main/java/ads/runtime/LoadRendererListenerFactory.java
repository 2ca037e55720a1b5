// Stand-in for the ad service's LoadRendererListenerFactory.
package ads.runtime;

public class LoadRendererListenerFactory extends Factory {
    public LoadRendererListenerFactory(Object... inputs) {
    }
}
