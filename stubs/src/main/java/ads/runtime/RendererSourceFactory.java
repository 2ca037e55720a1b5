// Stand-in for the ad service's RendererSourceFactory.
package ads.runtime;

public class RendererSourceFactory extends Factory {
    public static RendererSourceFactory create() {
        return new RendererSourceFactory();
    }

    public static RendererSourceFactory instance() {
        return new RendererSourceFactory();
    }
}
