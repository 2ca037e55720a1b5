// Stand-in for the ad service's TimerSignalFactory.
package ads.runtime;

public class TimerSignalFactory extends Factory {
    public TimerSignalFactory(Object... inputs) {
    }
}
