// Stand-in for the ad service's RequestIdFactory.
package ads.runtime;

public class RequestIdFactory extends Factory {
    public static RequestIdFactory instance() {
        return new RequestIdFactory();
    }
}
