// Stand-in for the ad service's AdEventEmitterFactory.
package ads.runtime;

public class AdEventEmitterFactory extends Factory {
    public AdEventEmitterFactory(Object... inputs) {
    }
}
