// Stand-in for the ad service's MediaRendererFactory.
package ads.runtime;

public class MediaRendererFactory extends Factory {
    public MediaRendererFactory(Object... inputs) {
    }
}
