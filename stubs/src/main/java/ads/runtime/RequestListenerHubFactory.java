// Stand-in for the ad service's RequestListenerHubFactory.
package ads.runtime;

public class RequestListenerHubFactory extends Factory {
    public RequestListenerHubFactory(Object... inputs) {
    }
}
