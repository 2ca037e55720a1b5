// Stand-in for the ad service's RendererSelectorFactory.
package ads.runtime;

public class RendererSelectorFactory extends Factory {
    public RendererSelectorFactory(Object... inputs) {
    }
}
