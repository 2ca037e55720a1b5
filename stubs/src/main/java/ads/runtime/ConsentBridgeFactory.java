// Stand-in for the ad service's ConsentBridgeFactory.
package ads.runtime;

public class ConsentBridgeFactory extends Factory {
    public ConsentBridgeFactory(Object... inputs) {
    }
}
