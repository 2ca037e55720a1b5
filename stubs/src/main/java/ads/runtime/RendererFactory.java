// Stand-in for the ad service's RendererFactory.
package ads.runtime;

public class RendererFactory extends Factory {
    public RendererFactory(Object... inputs) {
    }
}
