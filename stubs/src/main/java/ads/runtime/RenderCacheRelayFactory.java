// Stand-in for the ad service's RenderCacheRelayFactory.
package ads.runtime;

public class RenderCacheRelayFactory extends Factory {
    public RenderCacheRelayFactory(Object... inputs) {
    }
}
