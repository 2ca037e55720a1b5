// Stand-in for the ad service's NetworkStateFactory.
package ads.runtime;

public class NetworkStateFactory extends Factory {
    public NetworkStateFactory(Object... inputs) {
    }
}
