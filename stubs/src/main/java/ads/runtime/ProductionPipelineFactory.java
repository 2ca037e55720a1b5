// Stand-in for the ad service's ProductionPipelineFactory.
package ads.runtime;

public class ProductionPipelineFactory extends Factory {
    public ProductionPipelineFactory(Object... inputs) {
    }
}
