// Stand-in for the ad service's PrebidListenerFactory.
package ads.runtime;

public class PrebidListenerFactory extends Factory {
    public PrebidListenerFactory(Object... inputs) {
    }
}
