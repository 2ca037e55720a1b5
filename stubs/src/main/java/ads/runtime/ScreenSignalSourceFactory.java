// Stand-in for the ad service's ScreenSignalSourceFactory.
package ads.runtime;

public class ScreenSignalSourceFactory extends Factory {
    public ScreenSignalSourceFactory(Object... inputs) {
    }
}
