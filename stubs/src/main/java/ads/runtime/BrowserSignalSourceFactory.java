// Stand-in for the ad service's BrowserSignalSourceFactory.
package ads.runtime;

public class BrowserSignalSourceFactory extends Factory {
    public BrowserSignalSourceFactory(Object... inputs) {
    }
}
