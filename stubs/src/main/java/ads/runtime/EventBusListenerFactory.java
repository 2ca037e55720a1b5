// Stand-in for the ad service's EventBusListenerFactory.
package ads.runtime;

public class EventBusListenerFactory extends Factory {
    public EventBusListenerFactory(Object... inputs) {
    }
}
