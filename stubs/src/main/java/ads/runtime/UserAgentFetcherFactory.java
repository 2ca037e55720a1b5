// Stand-in for the ad service's UserAgentFetcherFactory.
package ads.runtime;

public class UserAgentFetcherFactory extends Factory {
    public UserAgentFetcherFactory(Object... inputs) {
    }
}
