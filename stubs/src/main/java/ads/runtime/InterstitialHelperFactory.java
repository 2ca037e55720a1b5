// Stand-in for the ad service's InterstitialHelperFactory.
package ads.runtime;

public class InterstitialHelperFactory extends Factory {
    public InterstitialHelperFactory(Object... inputs) {
    }
}
