// Stand-in for the ad service's WebViewRendererCoreFactory.
package ads.runtime;

public class WebViewRendererCoreFactory extends Factory {
    public WebViewRendererCoreFactory(Object... inputs) {
    }
}
