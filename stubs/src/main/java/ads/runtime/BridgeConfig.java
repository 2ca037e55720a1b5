// Stand-in for the ad service's bridge config.
package ads.runtime;

public class BridgeConfig {
}
