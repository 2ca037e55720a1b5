// Stand-in for the ad service's EnvironmentAdEventFactory.
package ads.runtime;

public class EnvironmentAdEventFactory extends Factory {
    public EnvironmentAdEventFactory(Object... inputs) {
    }
}
