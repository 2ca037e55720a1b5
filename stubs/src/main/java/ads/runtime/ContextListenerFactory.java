// Stand-in for the ad service's ContextListenerFactory.
package ads.runtime;

public class ContextListenerFactory extends Factory {
    public ContextListenerFactory(Object... inputs) {
    }
}
