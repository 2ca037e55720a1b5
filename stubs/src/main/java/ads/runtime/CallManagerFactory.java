// Stand-in for the ad service's CallManagerFactory.
package ads.runtime;

public class CallManagerFactory extends Factory {
    public CallManagerFactory(Object... inputs) {
    }
}
