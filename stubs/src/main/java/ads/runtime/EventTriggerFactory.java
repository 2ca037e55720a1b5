// Stand-in for the ad service's EventTriggerFactory.
package ads.runtime;

public class EventTriggerFactory extends Factory {
    public EventTriggerFactory(Object... inputs) {
    }
}
