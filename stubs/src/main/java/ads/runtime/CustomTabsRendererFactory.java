// Stand-in for the ad service's CustomTabsRendererFactory.
package ads.runtime;

public class CustomTabsRendererFactory extends Factory {
    public CustomTabsRendererFactory(Object... inputs) {
    }
}
