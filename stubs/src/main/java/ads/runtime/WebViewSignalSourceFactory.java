// Stand-in for the ad service's WebViewSignalSourceFactory.
package ads.runtime;

public class WebViewSignalSourceFactory extends Factory {
    public WebViewSignalSourceFactory(Object... inputs) {
    }
}
