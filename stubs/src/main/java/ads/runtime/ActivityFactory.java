// Stand-in for the ad service's ActivityFactory.
package ads.runtime;

public class ActivityFactory extends Factory {
    public ActivityFactory(Object... inputs) {
    }
}
