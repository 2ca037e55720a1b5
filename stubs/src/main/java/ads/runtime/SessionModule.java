// Stand-in for the ad service's session module.
package ads.runtime;

public class SessionModule {
}
