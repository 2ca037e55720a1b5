// Stand-in for the ad service's RequestInterceptorFactory.
package ads.runtime;

public class RequestInterceptorFactory extends Factory {
    public static RequestInterceptorFactory create() {
        return new RequestInterceptorFactory();
    }
}
