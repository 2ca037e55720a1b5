// Stand-in for the ad service's ClientListenerRegistryFactory.
package ads.runtime;

public class ClientListenerRegistryFactory extends Factory {
    public ClientListenerRegistryFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new ListenerRegistry();
    }
}
