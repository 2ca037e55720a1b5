// Stand-in for the ad service's InterstitialAdapterFactory.
package ads.runtime;

public class InterstitialAdapterFactory extends Factory {
    public InterstitialAdapterFactory(Object... inputs) {
    }
}
