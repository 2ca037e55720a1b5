// Stand-in for the ad service's LoadBridgeFactory.
package ads.runtime;

public class LoadBridgeFactory extends Factory {
    public LoadBridgeFactory(Object... inputs) {
    }
}
