// Stand-in for the ad service's LoggerSignalFactory.
package ads.runtime;

public class LoggerSignalFactory extends Factory {
    public LoggerSignalFactory(Object... inputs) {
    }
}
