// Stand-in for the ad service's RequestParamsFailureListenerFactory.
package ads.runtime;

public class RequestParamsFailureListenerFactory extends Factory {
    public RequestParamsFailureListenerFactory(Object... inputs) {
    }
}
