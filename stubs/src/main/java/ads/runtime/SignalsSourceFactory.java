// Stand-in for the ad service's SignalsSourceFactory.
package ads.runtime;

public class SignalsSourceFactory extends Factory {
    public static SignalsSourceFactory create() {
        return new SignalsSourceFactory();
    }
}
