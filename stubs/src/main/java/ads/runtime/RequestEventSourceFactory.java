// Stand-in for the ad service's RequestEventSourceFactory.
package ads.runtime;

public class RequestEventSourceFactory extends Factory {
    public RequestEventSourceFactory(Object... inputs) {
    }
}
