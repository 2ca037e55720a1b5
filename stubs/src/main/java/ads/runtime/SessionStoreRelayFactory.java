// Stand-in for the ad service's SessionStoreRelayFactory.
package ads.runtime;

public class SessionStoreRelayFactory extends Factory {
    public SessionStoreRelayFactory(Object... inputs) {
    }
}
