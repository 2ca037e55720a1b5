// Stand-in for the ad service's EnvironmentClickFactory.
package ads.runtime;

public class EnvironmentClickFactory extends Factory {
    public EnvironmentClickFactory(Object... inputs) {
    }
}
