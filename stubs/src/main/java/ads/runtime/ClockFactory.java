// Stand-in for the ad service's ClockFactory.
package ads.runtime;

public class ClockFactory extends Factory {
    public static ClockFactory create() {
        return new ClockFactory();
    }

    public static ClockFactory instance() {
        return new ClockFactory();
    }
}
