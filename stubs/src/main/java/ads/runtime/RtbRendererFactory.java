// Stand-in for the ad service's RtbRendererFactory.
package ads.runtime;

public class RtbRendererFactory extends Factory {
    public RtbRendererFactory(Object... inputs) {
    }
}
