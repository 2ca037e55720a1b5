// Stand-in for the ad service's ConnectivitySignalFactory.
package ads.runtime;

public class ConnectivitySignalFactory extends Factory {
    public ConnectivitySignalFactory(Object... inputs) {
    }
}
