// Stand-in for the ad service's MediationAdapterSignalSourceFactory.
package ads.runtime;

public class MediationAdapterSignalSourceFactory extends Factory {
    public MediationAdapterSignalSourceFactory(Object... inputs) {
    }
}
