// Stand-in for the ad service's ClockSignalFactory.
package ads.runtime;

public class ClockSignalFactory extends Factory {
    public ClockSignalFactory(Object... inputs) {
    }
}
