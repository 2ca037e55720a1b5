// Stand-in for the ad service's RequestTrackerListenerFactory.
package ads.runtime;

public class RequestTrackerListenerFactory extends Factory {
    public RequestTrackerListenerFactory(Object... inputs) {
    }
}
