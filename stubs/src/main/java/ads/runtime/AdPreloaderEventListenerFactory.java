// Stand-in for the ad service's AdPreloaderEventListenerFactory.
package ads.runtime;

public class AdPreloaderEventListenerFactory extends Factory {
    public AdPreloaderEventListenerFactory(Object... inputs) {
    }
}
