// Stand-in for the ad service's AppSignalFactory.
package ads.runtime;

public class AppSignalFactory extends Factory {
    public AppSignalFactory(Object... inputs) {
    }
}
