// Stand-in for the ad service's ad session.
package ads.runtime;

public class AdSession {
}
