// Stand-in for the ad service's RequestFactory.
package ads.runtime;

public class RequestFactory extends Factory {
    public RequestFactory(Object... inputs) {
    }
}
