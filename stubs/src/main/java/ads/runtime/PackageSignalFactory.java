// Stand-in for the ad service's PackageSignalFactory.
package ads.runtime;

public class PackageSignalFactory extends Factory {
    public PackageSignalFactory(Object... inputs) {
    }
}
