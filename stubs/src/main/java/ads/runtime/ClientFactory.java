// Stand-in for the ad service's ClientFactory.
package ads.runtime;

public class ClientFactory extends Factory {
    public ClientFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new Client();
    }
}
