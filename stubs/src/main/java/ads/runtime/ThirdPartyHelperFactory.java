// Stand-in for the ad service's ThirdPartyHelperFactory.
package ads.runtime;

public class ThirdPartyHelperFactory extends Factory {
    public ThirdPartyHelperFactory(Object... inputs) {
    }
}
