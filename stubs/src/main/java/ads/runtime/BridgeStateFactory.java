// Stand-in for the ad service's BridgeStateFactory.
package ads.runtime;

public class BridgeStateFactory extends Factory {
    public BridgeStateFactory(Object... inputs) {
    }
}
