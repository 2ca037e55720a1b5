// Stand-in for the ad service's session event module.
package ads.runtime;

public class SessionEventModule {
}
