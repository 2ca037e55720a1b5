// Stand-in for the ad service's AdapterManagerFactory.
package ads.runtime;

public class AdapterManagerFactory extends Factory {
    public AdapterManagerFactory(Object... inputs) {
    }
}
