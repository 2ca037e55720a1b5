// Stand-in for the ad service's RenderCacheListenerFactory.
package ads.runtime;

public class RenderCacheListenerFactory extends Factory {
    public RenderCacheListenerFactory(Object... inputs) {
    }
}
