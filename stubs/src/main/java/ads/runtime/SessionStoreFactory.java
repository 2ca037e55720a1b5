// Stand-in for the ad service's SessionStoreFactory.
package ads.runtime;

public class SessionStoreFactory extends Factory {
    public SessionStoreFactory(Object... inputs) {
    }
}
