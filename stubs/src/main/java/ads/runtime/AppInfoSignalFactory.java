// Stand-in for the ad service's AppInfoSignalFactory.
package ads.runtime;

public class AppInfoSignalFactory extends Factory {
    public AppInfoSignalFactory(Object... inputs) {
    }
}
