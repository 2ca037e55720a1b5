// Stand-in for the ad service's LoggerFlagFactory.
package ads.runtime;

public class LoggerFlagFactory extends Factory {
    public LoggerFlagFactory(Object... inputs) {
    }
}
