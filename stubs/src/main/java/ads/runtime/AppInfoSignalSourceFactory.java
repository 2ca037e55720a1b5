// Stand-in for the ad service's AppInfoSignalSourceFactory.
package ads.runtime;

public class AppInfoSignalSourceFactory extends Factory {
    public AppInfoSignalSourceFactory(Object... inputs) {
    }
}
