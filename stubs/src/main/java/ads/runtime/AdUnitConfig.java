// Stand-in for the ad service's ad unit config.
package ads.runtime;

public class AdUnitConfig {
}
