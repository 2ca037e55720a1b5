// Stand-in for the ad service's BrowserSignalFactory.
package ads.runtime;

public class BrowserSignalFactory extends Factory {
    public BrowserSignalFactory(Object... inputs) {
    }
}
