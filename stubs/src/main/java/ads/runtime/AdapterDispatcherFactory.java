// Stand-in for the ad service's AdapterDispatcherFactory.
package ads.runtime;

public class AdapterDispatcherFactory extends Factory {
    public AdapterDispatcherFactory(Object... inputs) {
    }
}
