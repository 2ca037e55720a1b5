// Stand-in for the ad service's RequestCounterFactory.
package ads.runtime;

public class RequestCounterFactory extends Factory {
    public static RequestCounterFactory create() {
        return new RequestCounterFactory();
    }
}
