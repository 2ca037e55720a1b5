// Stand-in for the ad service's plugin module.
package ads.runtime;

public class PluginModule {
}
