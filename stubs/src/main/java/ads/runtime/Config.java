// Stand-in for the ad service's config.
package ads.runtime;

public class Config {
}
