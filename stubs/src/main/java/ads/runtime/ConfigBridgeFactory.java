// Stand-in for the ad service's ConfigBridgeFactory.
package ads.runtime;

public class ConfigBridgeFactory extends CollectionFactory {
    public ConfigBridgeFactory(Object... inputs) {
    }
}
