// Stand-in for the ad service's PipelineStateFactory.
package ads.runtime;

public class PipelineStateFactory extends Factory {
    public PipelineStateFactory(Object... inputs) {
    }
}
