// Stand-in for the ad service's LifecycleTrackerFactory.
package ads.runtime;

public class LifecycleTrackerFactory extends Factory {
    public LifecycleTrackerFactory(Object... inputs) {
    }
}
