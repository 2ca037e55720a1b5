// Stand-in for the ad service's session request module.
package ads.runtime;

public class SessionRequestModule {
}
