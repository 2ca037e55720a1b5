// Stand-in for the ad service's EventModuleListenerFactory.
package ads.runtime;

public class EventModuleListenerFactory extends Factory {
    public EventModuleListenerFactory(Object... inputs) {
    }
}
