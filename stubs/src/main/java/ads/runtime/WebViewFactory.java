// Stand-in for the ad service's WebViewFactory.
package ads.runtime;

public class WebViewFactory extends Factory {
    public WebViewFactory(Object... inputs) {
    }
}
