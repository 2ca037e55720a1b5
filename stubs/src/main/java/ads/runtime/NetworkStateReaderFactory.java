// Stand-in for the ad service's NetworkStateReaderFactory.
package ads.runtime;

public class NetworkStateReaderFactory extends Factory {
    public NetworkStateReaderFactory(Object... inputs) {
    }
}
