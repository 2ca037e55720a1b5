// Stand-in for the ad service's ThirdPartyRendererFactory.
package ads.runtime;

public class ThirdPartyRendererFactory extends Factory {
    public ThirdPartyRendererFactory(Object... inputs) {
    }
}
