// Stand-in for the ad service's SessionSignalSourceFactory.
package ads.runtime;

public class SessionSignalSourceFactory extends Factory {
    public SessionSignalSourceFactory(Object... inputs) {
    }
}
