// Stand-in for the ad service's BridgeImpressionFactory.
package ads.runtime;

public class BridgeImpressionFactory extends Factory {
    public BridgeImpressionFactory(Object... inputs) {
    }
}
