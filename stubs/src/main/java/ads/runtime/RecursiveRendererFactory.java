// Stand-in for the ad service's RecursiveRendererFactory.
package ads.runtime;

public class RecursiveRendererFactory extends Factory {
    public RecursiveRendererFactory(Object... inputs) {
    }
}
