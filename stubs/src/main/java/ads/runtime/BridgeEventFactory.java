// Stand-in for the ad service's BridgeEventFactory.
package ads.runtime;

public class BridgeEventFactory extends Factory {
    public BridgeEventFactory(Object... inputs) {
    }
}
