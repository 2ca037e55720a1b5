// Stand-in for the ad service's EventDispatcherFactory.
package ads.runtime;

public class EventDispatcherFactory extends Factory {
    public EventDispatcherFactory(Object... inputs) {
    }
}
