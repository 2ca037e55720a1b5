// Stand-in for the ad service's ContextBridgeFactory.
package ads.runtime;

public class ContextBridgeFactory extends Factory {
    public ContextBridgeFactory(Object... inputs) {
    }
}
