// Stand-in for the ad service's NetworkAdSourceFactory.
package ads.runtime;

public class NetworkAdSourceFactory extends Factory {
    public NetworkAdSourceFactory(Object... inputs) {
    }
}
