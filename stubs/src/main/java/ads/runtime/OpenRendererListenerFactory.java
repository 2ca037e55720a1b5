// Stand-in for the ad service's OpenRendererListenerFactory.
package ads.runtime;

public class OpenRendererListenerFactory extends Factory {
    public OpenRendererListenerFactory(Object... inputs) {
    }
}
