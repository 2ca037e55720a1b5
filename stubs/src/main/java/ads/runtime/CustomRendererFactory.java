// Stand-in for the ad service's CustomRendererFactory.
package ads.runtime;

public class CustomRendererFactory extends Factory {
    public CustomRendererFactory(Object... inputs) {
    }
}
