// Stand-in for the ad service's ThirdPartyLoaderFactory.
package ads.runtime;

public class ThirdPartyLoaderFactory extends Factory {
    public ThirdPartyLoaderFactory(Object... inputs) {
    }
}
