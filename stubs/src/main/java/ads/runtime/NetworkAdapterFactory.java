// Stand-in for the ad service's NetworkAdapterFactory.
package ads.runtime;

public class NetworkAdapterFactory extends Factory {
    public NetworkAdapterFactory(Object... inputs) {
    }
}
