// Stand-in for the ad service's LocationSignalSourceFactory.
package ads.runtime;

public class LocationSignalSourceFactory extends Factory {
    public LocationSignalSourceFactory(Object... inputs) {
    }
}
