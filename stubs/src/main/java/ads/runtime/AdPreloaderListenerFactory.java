// Stand-in for the ad service's AdPreloaderListenerFactory.
package ads.runtime;

public class AdPreloaderListenerFactory extends Factory {
    public AdPreloaderListenerFactory(Object... inputs) {
    }
}
