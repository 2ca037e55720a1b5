// Stand-in for the ad service's MediationConfigFactory.
package ads.runtime;

public class MediationConfigFactory extends Factory {
    public MediationConfigFactory(Object... inputs) {
    }
}
