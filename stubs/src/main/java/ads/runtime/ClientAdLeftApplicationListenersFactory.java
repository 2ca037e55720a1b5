// Stand-in for the ad service's ClientAdLeftApplicationListenersFactory.
package ads.runtime;

public class ClientAdLeftApplicationListenersFactory extends Factory {
    public ClientAdLeftApplicationListenersFactory(Object... inputs) {
    }
}
