// Stand-in for the ad service's RendererHandlerFactory.
package ads.runtime;

public class RendererHandlerFactory extends Factory {
    public static RendererHandlerFactory create() {
        return new RendererHandlerFactory();
    }
}
