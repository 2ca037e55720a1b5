// Stand-in for the ad service's ContextImpressionFactory.
package ads.runtime;

public class ContextImpressionFactory extends Factory {
    public ContextImpressionFactory(Object... inputs) {
    }
}
