// Stand-in for the ad service's RetryRendererFactory.
package ads.runtime;

public class RetryRendererFactory extends Factory {
    public RetryRendererFactory(Object... inputs) {
    }
}
