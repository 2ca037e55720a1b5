// Stand-in for the ad service's MediationSignalSourceFactory.
package ads.runtime;

public class MediationSignalSourceFactory extends Factory {
    public MediationSignalSourceFactory(Object... inputs) {
    }
}
