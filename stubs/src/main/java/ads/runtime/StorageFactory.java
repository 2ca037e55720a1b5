// Stand-in for the ad service's StorageFactory.
package ads.runtime;

public class StorageFactory extends Factory {
    public StorageFactory(Object... inputs) {
    }

    public static StorageFactory instance() {
        return new StorageFactory();
    }
}
