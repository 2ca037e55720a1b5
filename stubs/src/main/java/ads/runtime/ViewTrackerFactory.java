// Stand-in for the ad service's ViewTrackerFactory.
package ads.runtime;

public class ViewTrackerFactory extends Factory {
    public static ViewTrackerFactory create() {
        return new ViewTrackerFactory();
    }
}
