// Stand-in for the ad service's FallbackRendererFactory.
package ads.runtime;

public class FallbackRendererFactory extends Factory {
    public FallbackRendererFactory(Object... inputs) {
    }
}
