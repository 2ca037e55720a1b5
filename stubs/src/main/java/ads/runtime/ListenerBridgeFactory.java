// Stand-in for the ad service's ListenerBridgeFactory.
package ads.runtime;

public class ListenerBridgeFactory extends Factory {
    public ListenerBridgeFactory(Object... inputs) {
    }
}
