// Stand-in for the ad service's EventSinkFactory.
package ads.runtime;

public class EventSinkFactory extends Factory {
    public EventSinkFactory(Object... inputs) {
    }
}
