// Stand-in for the ad service's EventBusRelayFactory.
package ads.runtime;

public class EventBusRelayFactory extends Factory {
    public EventBusRelayFactory(Object... inputs) {
    }
}
