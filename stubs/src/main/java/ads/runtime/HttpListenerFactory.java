// Stand-in for the ad service's HttpListenerFactory.
package ads.runtime;

public class HttpListenerFactory extends Factory {
    public HttpListenerFactory(Object... inputs) {
    }
}
