// Stand-in for the ad service's ClientVideoListenersFactory.
package ads.runtime;

public class ClientVideoListenersFactory extends Factory {
    public ClientVideoListenersFactory(Object... inputs) {
    }
}
