// Stand-in for the ad service's AdPreloaderFactory.
package ads.runtime;

public class AdPreloaderFactory extends Factory {
    public AdPreloaderFactory(Object... inputs) {
    }
}
