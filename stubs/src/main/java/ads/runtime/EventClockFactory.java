// Stand-in for the ad service's EventClockFactory.
package ads.runtime;

public class EventClockFactory extends Factory {
    public EventClockFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new EventClock();
    }
}
