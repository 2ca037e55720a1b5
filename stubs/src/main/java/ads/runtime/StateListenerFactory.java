// Stand-in for the ad service's StateListenerFactory.
package ads.runtime;

public class StateListenerFactory extends Factory {
    public StateListenerFactory(Object... inputs) {
    }
}
