// Stand-in for the ad service's RequestContextFactory.
package ads.runtime;

public class RequestContextFactory extends Factory {
    public RequestContextFactory(Object... inputs) {
    }
}
