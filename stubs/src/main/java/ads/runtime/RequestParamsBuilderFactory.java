// Stand-in for the ad service's RequestParamsBuilderFactory.
package ads.runtime;

public class RequestParamsBuilderFactory extends Factory {
    public RequestParamsBuilderFactory(Object... inputs) {
    }
}
