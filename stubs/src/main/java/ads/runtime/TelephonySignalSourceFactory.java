// Stand-in for the ad service's TelephonySignalSourceFactory.
package ads.runtime;

public class TelephonySignalSourceFactory extends Factory {
    public TelephonySignalSourceFactory(Object... inputs) {
    }
}
