// Stand-in for the ad service's WebViewBuilders.
package ads.runtime;

public class WebViewBuilders extends Factory {
    public static WebViewBuilders create() {
        return new WebViewBuilders();
    }
}
