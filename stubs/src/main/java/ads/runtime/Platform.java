// Stand-in for the ad service's platform.
package ads.runtime;

public class Platform {
}
