// Stand-in for the ad service's session request.
package ads.runtime;

public class SessionRequest {
}
