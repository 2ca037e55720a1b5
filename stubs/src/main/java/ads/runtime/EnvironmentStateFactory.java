// Stand-in for the ad service's EnvironmentStateFactory.
package ads.runtime;

public class EnvironmentStateFactory extends Factory {
    public EnvironmentStateFactory(Object... inputs) {
    }
}
