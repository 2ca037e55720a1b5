// Stand-in for the ad service's ImpressionRendererListenerFactory.
package ads.runtime;

public class ImpressionRendererListenerFactory extends Factory {
    public ImpressionRendererListenerFactory(Object... inputs) {
    }
}
