// Stand-in for the ad service's FetchFactory.
package ads.runtime;

public class FetchFactory extends Factory {
    public FetchFactory(Object... inputs) {
    }
}
