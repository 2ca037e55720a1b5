// Stand-in for the ad service's LoggerRecursionFactory.
package ads.runtime;

public class LoggerRecursionFactory extends Factory {
    public LoggerRecursionFactory(Object... inputs) {
    }
}
