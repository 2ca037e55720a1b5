// Stand-in for the ad service's AudioStateSignalSourceFactory.
package ads.runtime;

public class AudioStateSignalSourceFactory extends Factory {
    public AudioStateSignalSourceFactory(Object... inputs) {
    }
}
