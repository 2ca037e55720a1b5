// Stand-in for the ad service's LoggerListenerFactory.
package ads.runtime;

public class LoggerListenerFactory extends Factory {
    public LoggerListenerFactory(Object... inputs) {
    }
}
