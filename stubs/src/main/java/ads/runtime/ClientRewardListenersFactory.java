// Stand-in for the ad service's ClientRewardListenersFactory.
package ads.runtime;

public class ClientRewardListenersFactory extends Factory {
    public ClientRewardListenersFactory(Object... inputs) {
    }
}
