// Stand-in for the ad service's SignalRequesterFactory.
package ads.runtime;

public class SignalRequesterFactory extends Factory {
    public SignalRequesterFactory(Object... inputs) {
    }
}
