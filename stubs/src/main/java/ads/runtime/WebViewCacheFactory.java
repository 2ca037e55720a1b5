// Stand-in for the ad service's WebViewCacheFactory.
package ads.runtime;

public class WebViewCacheFactory extends Factory {
    public WebViewCacheFactory(Object... inputs) {
    }
}
