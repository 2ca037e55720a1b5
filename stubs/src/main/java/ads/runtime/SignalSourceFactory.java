// Stand-in for the ad service's SignalSourceFactory.
package ads.runtime;

public class SignalSourceFactory extends Factory {
    public static SignalSourceFactory instance() {
        return new SignalSourceFactory();
    }
}
