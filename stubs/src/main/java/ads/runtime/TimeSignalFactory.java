// Stand-in for the ad service's TimeSignalFactory.
package ads.runtime;

public class TimeSignalFactory extends Factory {
    public TimeSignalFactory(Object... inputs) {
    }
}
