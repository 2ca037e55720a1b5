// Stand-in for the ad service's AdFormatSignalSourceFactory.
package ads.runtime;

public class AdFormatSignalSourceFactory extends Factory {
    public AdFormatSignalSourceFactory(Object... inputs) {
    }
}
