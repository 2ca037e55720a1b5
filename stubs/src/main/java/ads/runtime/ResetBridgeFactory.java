// Stand-in for the ad service's ResetBridgeFactory.
package ads.runtime;

public class ResetBridgeFactory extends Factory {
    public ResetBridgeFactory(Object... inputs) {
    }
}
