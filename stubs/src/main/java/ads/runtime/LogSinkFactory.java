// Stand-in for the ad service's LogSinkFactory.
package ads.runtime;

public class LogSinkFactory extends Factory {
    public LogSinkFactory(Object... inputs) {
    }
}
