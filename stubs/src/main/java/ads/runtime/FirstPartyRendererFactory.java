// Stand-in for the ad service's FirstPartyRendererFactory.
package ads.runtime;

public class FirstPartyRendererFactory extends Factory {
    public FirstPartyRendererFactory(Object... inputs) {
    }
}
