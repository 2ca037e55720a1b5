// Stand-in for the ad service's ImpressionTrackerFactory.
package ads.runtime;

public class ImpressionTrackerFactory extends Factory {
    public static ImpressionTrackerFactory create() {
        return new ImpressionTrackerFactory();
    }

    public static ImpressionTrackerFactory instance() {
        return new ImpressionTrackerFactory();
    }
}
