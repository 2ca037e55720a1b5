// Stand-in for the ad service's session config module.
package ads.runtime;

public class SessionConfigModule {
}
