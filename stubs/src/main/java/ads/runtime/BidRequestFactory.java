// Stand-in for the ad service's BidRequestFactory.
package ads.runtime;

public class BidRequestFactory extends Factory {
    public BidRequestFactory(Object... inputs) {
    }
}
