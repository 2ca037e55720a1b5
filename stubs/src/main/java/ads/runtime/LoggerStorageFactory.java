// Stand-in for the ad service's LoggerStorageFactory.
package ads.runtime;

public class LoggerStorageFactory extends Factory {
    public LoggerStorageFactory(Object... inputs) {
    }
}
