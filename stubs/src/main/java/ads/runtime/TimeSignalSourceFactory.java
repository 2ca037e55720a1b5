// Stand-in for the ad service's TimeSignalSourceFactory.
package ads.runtime;

public class TimeSignalSourceFactory extends Factory {
    public TimeSignalSourceFactory(Object... inputs) {
    }
}
