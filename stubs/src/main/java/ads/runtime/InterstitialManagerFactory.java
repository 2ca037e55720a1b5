// Stand-in for the ad service's InterstitialManagerFactory.
package ads.runtime;

public class InterstitialManagerFactory extends Factory {
    public InterstitialManagerFactory(Object... inputs) {
    }
}
