// Stand-in for the ad service's StorageSignalSourceFactory.
package ads.runtime;

public class StorageSignalSourceFactory extends Factory {
    public StorageSignalSourceFactory(Object... inputs) {
    }
}
