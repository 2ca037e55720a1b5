// Stand-in for the ad service's RenderingPipelineFactory.
package ads.runtime;

public class RenderingPipelineFactory extends Factory {
    public RenderingPipelineFactory(Object... inputs) {
    }
}
