// Stand-in for the ad service's RequestTimeoutFactory.
package ads.runtime;

public class RequestTimeoutFactory extends Factory {
    public RequestTimeoutFactory(Object... inputs) {
    }

    public static RequestTimeoutFactory create() {
        return new RequestTimeoutFactory();
    }
}
