// Stand-in for the ad service's EventBusFactory.
package ads.runtime;

public class EventBusFactory extends Factory {
    public EventBusFactory(Object... inputs) {
    }

    public static EventBusFactory create() {
        return new EventBusFactory();
    }

    @Override
    public Object get() {
        return new EventBus();
    }
}
