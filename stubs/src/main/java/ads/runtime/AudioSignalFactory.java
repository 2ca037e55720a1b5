// Stand-in for the ad service's AudioSignalFactory.
package ads.runtime;

public class AudioSignalFactory extends Factory {
    public AudioSignalFactory(Object... inputs) {
    }
}
