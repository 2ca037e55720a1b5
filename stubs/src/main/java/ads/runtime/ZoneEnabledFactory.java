// Stand-in for the ad service's ZoneEnabledFactory.
package ads.runtime;

public class ZoneEnabledFactory extends Factory {
    public ZoneEnabledFactory(Object... inputs) {
    }
}
