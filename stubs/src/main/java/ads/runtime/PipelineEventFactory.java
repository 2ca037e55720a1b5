// Stand-in for the ad service's PipelineEventFactory.
package ads.runtime;

public class PipelineEventFactory extends Factory {
    public PipelineEventFactory(Object... inputs) {
    }
}
