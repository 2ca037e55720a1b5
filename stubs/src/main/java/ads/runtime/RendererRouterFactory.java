// Stand-in for the ad service's RendererRouterFactory.
package ads.runtime;

public class RendererRouterFactory extends Factory {
    public RendererRouterFactory(Object... inputs) {
    }
}
