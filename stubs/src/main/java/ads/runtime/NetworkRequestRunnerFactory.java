// Stand-in for the ad service's NetworkRequestRunnerFactory.
package ads.runtime;

public class NetworkRequestRunnerFactory extends Factory {
    public NetworkRequestRunnerFactory(Object... inputs) {
    }
}
