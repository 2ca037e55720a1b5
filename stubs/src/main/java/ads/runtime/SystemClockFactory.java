// Stand-in for the ad service's SystemClockFactory.
package ads.runtime;

public class SystemClockFactory extends Factory {
    public static SystemClockFactory create() {
        return new SystemClockFactory();
    }
}
