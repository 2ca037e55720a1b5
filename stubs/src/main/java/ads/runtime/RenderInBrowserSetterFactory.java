// Stand-in for the ad service's RenderInBrowserSetterFactory.
package ads.runtime;

public class RenderInBrowserSetterFactory extends Factory {
    public RenderInBrowserSetterFactory(Object... inputs) {
    }
}
