// Stand-in for the ad service's RequestSignalFactory.
package ads.runtime;

public class RequestSignalFactory extends Factory {
    public RequestSignalFactory(Object... inputs) {
    }
}
