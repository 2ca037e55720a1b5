// Stand-in for the ad service's NetworkCookieFactory.
package ads.runtime;

public class NetworkCookieFactory extends Factory {
    public NetworkCookieFactory(Object... inputs) {
    }
}
