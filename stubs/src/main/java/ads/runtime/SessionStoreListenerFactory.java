// Stand-in for the ad service's SessionStoreListenerFactory.
package ads.runtime;

public class SessionStoreListenerFactory extends Factory {
    public SessionStoreListenerFactory(Object... inputs) {
    }
}
