// Stand-in for the ad service's RendererManagerFactory.
package ads.runtime;

public class RendererManagerFactory extends Factory {
    public RendererManagerFactory(Object... inputs) {
    }
}
