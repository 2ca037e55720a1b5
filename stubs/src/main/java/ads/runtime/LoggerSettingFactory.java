// Stand-in for the ad service's LoggerSettingFactory.
package ads.runtime;

public class LoggerSettingFactory extends Factory {
    public LoggerSettingFactory(Object... inputs) {
    }
}
