// Stand-in for the ad service's NetworkFactory.
package ads.runtime;

public class NetworkFactory extends Factory {
    public NetworkFactory(Object... inputs) {
    }
}
