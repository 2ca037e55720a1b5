// Stand-in for the ad service's VersionSignalSourceFactory.
package ads.runtime;

public class VersionSignalSourceFactory extends Factory {
    public VersionSignalSourceFactory(Object... inputs) {
    }
}
