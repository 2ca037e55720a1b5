// Stand-in for the ad service's StorageSignalFactory.
package ads.runtime;

public class StorageSignalFactory extends Factory {
    public StorageSignalFactory(Object... inputs) {
    }
}
