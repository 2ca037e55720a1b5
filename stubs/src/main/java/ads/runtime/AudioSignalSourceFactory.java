// Stand-in for the ad service's AudioSignalSourceFactory.
package ads.runtime;

public class AudioSignalSourceFactory extends Factory {
    public AudioSignalSourceFactory(Object... inputs) {
    }
}
