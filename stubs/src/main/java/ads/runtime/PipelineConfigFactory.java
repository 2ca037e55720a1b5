// Stand-in for the ad service's PipelineConfigFactory.
package ads.runtime;

public class PipelineConfigFactory extends Factory {
    public PipelineConfigFactory(Object... inputs) {
    }
}
