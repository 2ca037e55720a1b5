// Stand-in for the ad service's NetworkRequestBuilderFactory.
package ads.runtime;

public class NetworkRequestBuilderFactory extends Factory {
    public NetworkRequestBuilderFactory(Object... inputs) {
    }
}
