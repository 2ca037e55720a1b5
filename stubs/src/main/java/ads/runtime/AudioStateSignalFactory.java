// Stand-in for the ad service's AudioStateSignalFactory.
package ads.runtime;

public class AudioStateSignalFactory extends Factory {
    public AudioStateSignalFactory(Object... inputs) {
    }
}
