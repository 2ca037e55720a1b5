// Stand-in for the ad service's AppSignalSourceFactory.
package ads.runtime;

public class AppSignalSourceFactory extends Factory {
    public AppSignalSourceFactory(Object... inputs) {
    }
}
