// Stand-in for the ad service's ResponseInterceptorFactory.
package ads.runtime;

public class ResponseInterceptorFactory extends Factory {
    public static ResponseInterceptorFactory create() {
        return new ResponseInterceptorFactory();
    }
}
