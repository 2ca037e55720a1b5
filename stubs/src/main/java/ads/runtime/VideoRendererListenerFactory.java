// Stand-in for the ad service's VideoRendererListenerFactory.
package ads.runtime;

public class VideoRendererListenerFactory extends Factory {
    public VideoRendererListenerFactory(Object... inputs) {
    }
}
