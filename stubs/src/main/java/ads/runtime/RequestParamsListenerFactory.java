// Stand-in for the ad service's RequestParamsListenerFactory.
package ads.runtime;

public class RequestParamsListenerFactory extends Factory {
    public RequestParamsListenerFactory(Object... inputs) {
    }
}
