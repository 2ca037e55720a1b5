// Stand-in for the ad service's AdConfigFactory.
package ads.runtime;

public class AdConfigFactory extends Factory {
    public AdConfigFactory(Object... inputs) {
    }
}
