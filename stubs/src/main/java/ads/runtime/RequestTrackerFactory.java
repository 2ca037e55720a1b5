// Stand-in for the ad service's RequestTrackerFactory.
package ads.runtime;

public class RequestTrackerFactory extends Factory {
    public RequestTrackerFactory(Object... inputs) {
    }
}
