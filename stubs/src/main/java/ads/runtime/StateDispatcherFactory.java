// Stand-in for the ad service's StateDispatcherFactory.
package ads.runtime;

public class StateDispatcherFactory extends Factory {
    public StateDispatcherFactory(Object... inputs) {
    }
}
