// Stand-in for the ad service's NetworkSignalSourceFactory.
package ads.runtime;

public class NetworkSignalSourceFactory extends Factory {
    public NetworkSignalSourceFactory(Object... inputs) {
    }
}
