// Stand-in for the ad service's ClockSetSignalFactory.
package ads.runtime;

public class ClockSetSignalFactory extends Factory {
    public ClockSetSignalFactory(Object... inputs) {
    }
}
