// Stand-in for the ad service's PipelineFactory.
package ads.runtime;

public class PipelineFactory extends Factory {
    public PipelineFactory(Object... inputs) {
    }
}
