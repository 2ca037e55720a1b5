// Stand-in for the ad service's RetryLoaderFactory.
package ads.runtime;

public class RetryLoaderFactory extends Factory {
    public RetryLoaderFactory(Object... inputs) {
    }
}
