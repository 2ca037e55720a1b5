// Stand-in for the ad service's SchedulerBinding.
package ads.runtime;

public class SchedulerBinding extends Factory {
    public static SchedulerBinding create() {
        return new SchedulerBinding();
    }
}
