// Stand-in for the ad service's BridgeAdEventFactory.
package ads.runtime;

public class BridgeAdEventFactory extends Factory {
    public BridgeAdEventFactory(Object... inputs) {
    }
}
