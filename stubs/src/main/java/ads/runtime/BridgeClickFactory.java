// Stand-in for the ad service's BridgeClickFactory.
package ads.runtime;

public class BridgeClickFactory extends Factory {
    public BridgeClickFactory(Object... inputs) {
    }
}
