// Stand-in for the ad service's NetworkTransportFactory.
package ads.runtime;

public class NetworkTransportFactory extends Factory {
    public NetworkTransportFactory(Object... inputs) {
    }
}
