// Stand-in for the ad service's ClientStorageFactory.
package ads.runtime;

public class ClientStorageFactory extends Factory {
    public ClientStorageFactory(Object... inputs) {
    }

    public static ClientStorage provide(Object input) {
        return new ClientStorage();
    }

    @Override
    public Object get() {
        return new ClientStorage();
    }
}
