// Stand-in for the ad service's WebViewExecutorFactory.
package ads.runtime;

public class WebViewExecutorFactory extends Factory {
    public WebViewExecutorFactory(Object... inputs) {
    }
}
