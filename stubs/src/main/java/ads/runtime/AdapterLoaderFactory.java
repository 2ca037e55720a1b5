// Stand-in for the ad service's AdapterLoaderFactory.
package ads.runtime;

public class AdapterLoaderFactory extends Factory {
    public AdapterLoaderFactory(Object... inputs) {
    }
}
