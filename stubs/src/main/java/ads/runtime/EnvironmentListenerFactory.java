// Stand-in for the ad service's EnvironmentListenerFactory.
package ads.runtime;

public class EnvironmentListenerFactory extends Factory {
    public EnvironmentListenerFactory(Object... inputs) {
    }
}
