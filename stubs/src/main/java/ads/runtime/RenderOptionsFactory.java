// Stand-in for the ad service's RenderOptionsFactory.
package ads.runtime;

public class RenderOptionsFactory extends Factory {
    public static RenderOptionsFactory instance() {
        return new RenderOptionsFactory();
    }
}
