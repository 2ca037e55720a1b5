// Stand-in for the ad service's ScheduledExecutorFactory.
package ads.runtime;

public class ScheduledExecutorFactory extends Factory {
    public static ScheduledExecutorFactory create() {
        return new ScheduledExecutorFactory();
    }

    public static ScheduledExecutorFactory instance() {
        return new ScheduledExecutorFactory();
    }
}
