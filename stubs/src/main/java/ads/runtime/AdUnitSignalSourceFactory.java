// Stand-in for the ad service's AdUnitSignalSourceFactory.
package ads.runtime;

public class AdUnitSignalSourceFactory extends Factory {
    public AdUnitSignalSourceFactory(Object... inputs) {
    }
}
