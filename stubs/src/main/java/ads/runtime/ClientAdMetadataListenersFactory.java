// Stand-in for the ad service's ClientAdMetadataListenersFactory.
package ads.runtime;

public class ClientAdMetadataListenersFactory extends Factory {
    public ClientAdMetadataListenersFactory(Object... inputs) {
    }
}
