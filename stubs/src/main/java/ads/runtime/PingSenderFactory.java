// Stand-in for the ad service's PingSenderFactory.
package ads.runtime;

public class PingSenderFactory extends Factory {
    public PingSenderFactory(Object... inputs) {
    }
}
