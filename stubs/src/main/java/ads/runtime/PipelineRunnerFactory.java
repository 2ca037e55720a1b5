// Stand-in for the ad service's PipelineRunnerFactory.
package ads.runtime;

public class PipelineRunnerFactory extends Factory {
    public PipelineRunnerFactory(Object... inputs) {
    }
}
