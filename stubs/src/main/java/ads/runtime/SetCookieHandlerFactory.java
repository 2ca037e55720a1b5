// Stand-in for the ad service's SetCookieHandlerFactory.
package ads.runtime;

public class SetCookieHandlerFactory extends Factory {
    public SetCookieHandlerFactory(Object... inputs) {
    }
}
