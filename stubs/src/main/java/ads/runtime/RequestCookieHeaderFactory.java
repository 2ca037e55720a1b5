// Stand-in for the ad service's RequestCookieHeaderFactory.
package ads.runtime;

public class RequestCookieHeaderFactory extends Factory {
    public RequestCookieHeaderFactory(Object... inputs) {
    }
}
