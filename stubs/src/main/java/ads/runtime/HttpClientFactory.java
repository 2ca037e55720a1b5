// Stand-in for the ad service's HttpClientFactory.
package ads.runtime;

public class HttpClientFactory extends Factory {
    public HttpClientFactory(Object... inputs) {
    }
}
