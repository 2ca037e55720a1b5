// Stand-in for the ad service's MediationContextFactory.
package ads.runtime;

public class MediationContextFactory extends Factory {
    public MediationContextFactory(Object... inputs) {
    }
}
