// Stand-in for the ad service's SdkSignalSourceFactory.
package ads.runtime;

public class SdkSignalSourceFactory extends Factory {
    public SdkSignalSourceFactory(Object... inputs) {
    }
}
