// Stand-in for the ad service's RenderInBrowserHandlerFactory.
package ads.runtime;

public class RenderInBrowserHandlerFactory extends Factory {
    public RenderInBrowserHandlerFactory(Object... inputs) {
    }
}
