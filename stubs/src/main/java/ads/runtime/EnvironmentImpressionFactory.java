// Stand-in for the ad service's EnvironmentImpressionFactory.
package ads.runtime;

public class EnvironmentImpressionFactory extends Factory {
    public EnvironmentImpressionFactory(Object... inputs) {
    }
}
