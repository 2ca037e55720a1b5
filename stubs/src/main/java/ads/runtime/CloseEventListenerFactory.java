// Stand-in for the ad service's CloseEventListenerFactory.
package ads.runtime;

public class CloseEventListenerFactory extends Factory {
    public CloseEventListenerFactory(Object... inputs) {
    }
}
