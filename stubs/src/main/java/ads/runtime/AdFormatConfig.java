// Stand-in for the ad service's ad format config.
package ads.runtime;

public class AdFormatConfig {
}
