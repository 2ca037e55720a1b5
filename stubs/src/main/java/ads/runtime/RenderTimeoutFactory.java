// Stand-in for the ad service's RenderTimeoutFactory.
package ads.runtime;

public class RenderTimeoutFactory extends Factory {
    public static RenderTimeoutFactory create() {
        return new RenderTimeoutFactory();
    }
}
