// Stand-in for the ad service's SignalsHandlerFactory.
package ads.runtime;

public class SignalsHandlerFactory extends Factory {
    public static SignalsHandlerFactory create() {
        return new SignalsHandlerFactory();
    }
}
