// Stand-in for the ad service's AdEventDispatcherFactory.
package ads.runtime;

public class AdEventDispatcherFactory extends Factory {
    public AdEventDispatcherFactory(Object... inputs) {
    }
}
