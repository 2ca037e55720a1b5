// Stand-in for the ad service's RequestParamsReaderFactory.
package ads.runtime;

public class RequestParamsReaderFactory extends Factory {
    public RequestParamsReaderFactory(Object... inputs) {
    }
}
