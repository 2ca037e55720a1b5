// Stand-in for the ad service's EventSourceFactory.
package ads.runtime;

public class EventSourceFactory extends Factory {
    public EventSourceFactory(Object... inputs) {
    }
}
