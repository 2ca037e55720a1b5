// Stand-in for the ad service's RenderResultFactory.
package ads.runtime;

public class RenderResultFactory extends Factory {
    public RenderResultFactory(Object... inputs) {
    }
}
