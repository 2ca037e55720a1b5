// Stand-in for the ad service's PackageSignalSourceFactory.
package ads.runtime;

public class PackageSignalSourceFactory extends Factory {
    public PackageSignalSourceFactory(Object... inputs) {
    }
}
