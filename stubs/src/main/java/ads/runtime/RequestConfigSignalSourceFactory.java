// Stand-in for the ad service's RequestConfigSignalSourceFactory.
package ads.runtime;

public class RequestConfigSignalSourceFactory extends Factory {
    public RequestConfigSignalSourceFactory(Object... inputs) {
    }
}
