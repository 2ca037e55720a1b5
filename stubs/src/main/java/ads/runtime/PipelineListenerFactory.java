// Stand-in for the ad service's PipelineListenerFactory.
package ads.runtime;

public class PipelineListenerFactory extends Factory {
    public PipelineListenerFactory(Object... inputs) {
    }
}
