// Stand-in for the ad service's WebViewPreloaderFactory.
package ads.runtime;

public class WebViewPreloaderFactory extends Factory {
    public WebViewPreloaderFactory(Object... inputs) {
    }
}
