// Stand-in for the ad service's HttpRequestFactory.
package ads.runtime;

public class HttpRequestFactory extends Factory {
    public HttpRequestFactory(Object... inputs) {
    }
}
