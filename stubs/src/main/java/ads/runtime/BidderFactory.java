// Stand-in for the ad service's BidderFactory.
package ads.runtime;

public class BidderFactory extends Factory {
    public BidderFactory(Object... inputs) {
    }
}
