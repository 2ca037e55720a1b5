// Stand-in for the ad service's ping module.
package ads.runtime;

public class PingModule {
}
