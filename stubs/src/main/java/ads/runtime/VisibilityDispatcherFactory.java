// Stand-in for the ad service's VisibilityDispatcherFactory.
package ads.runtime;

public class VisibilityDispatcherFactory extends Factory {
    public VisibilityDispatcherFactory(Object... inputs) {
    }
}
