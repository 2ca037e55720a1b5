// Stand-in for the ad service's BridgeFactory.
package ads.runtime;

public class BridgeFactory extends Factory {
    public BridgeFactory(Object... inputs) {
    }
}
