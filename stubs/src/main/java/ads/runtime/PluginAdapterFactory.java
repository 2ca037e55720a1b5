// Stand-in for the ad service's PluginAdapterFactory.
package ads.runtime;

public class PluginAdapterFactory extends Factory {
    public PluginAdapterFactory(Object... inputs) {
    }
}
