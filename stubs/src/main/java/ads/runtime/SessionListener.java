// Stand-in for the ad service's session listener.
package ads.runtime;

public class SessionListener {
}
