// Stand-in for the ad service's EnvironmentEventFactory.
package ads.runtime;

public class EnvironmentEventFactory extends Factory {
    public EnvironmentEventFactory(Object... inputs) {
    }
}
