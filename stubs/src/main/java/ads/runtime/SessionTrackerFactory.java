// Stand-in for the ad service's SessionTrackerFactory.
package ads.runtime;

public class SessionTrackerFactory extends Factory {
    public static SessionTrackerFactory create() {
        return new SessionTrackerFactory();
    }
}
