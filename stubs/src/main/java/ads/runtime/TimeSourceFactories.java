// Stand-in for the ad service's TimeSourceFactories.
package ads.runtime;

public class TimeSourceFactories extends Factory {
    public static TimeSourceFactories instance() {
        return new TimeSourceFactories();
    }
}
