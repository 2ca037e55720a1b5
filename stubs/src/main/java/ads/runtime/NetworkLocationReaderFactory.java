// Stand-in for the ad service's NetworkLocationReaderFactory.
package ads.runtime;

public class NetworkLocationReaderFactory extends Factory {
    public NetworkLocationReaderFactory(Object... inputs) {
    }
}
