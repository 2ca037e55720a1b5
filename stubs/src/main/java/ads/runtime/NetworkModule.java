// Stand-in for the ad service's network module.
package ads.runtime;

public class NetworkModule {
}
