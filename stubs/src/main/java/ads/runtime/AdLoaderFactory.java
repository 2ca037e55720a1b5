// Stand-in for the ad service's AdLoaderFactory.
package ads.runtime;

public class AdLoaderFactory extends Factory {
    public AdLoaderFactory(Object... inputs) {
    }
}
