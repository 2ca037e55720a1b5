// Stand-in for the ad service's CloseListenerFactory.
package ads.runtime;

public class CloseListenerFactory extends Factory {
    public CloseListenerFactory(Object... inputs) {
    }
}
