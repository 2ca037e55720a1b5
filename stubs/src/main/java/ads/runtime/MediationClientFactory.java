// Stand-in for the ad service's MediationClientFactory.
package ads.runtime;

public class MediationClientFactory extends Factory {
    public MediationClientFactory(Object... inputs) {
    }
}
