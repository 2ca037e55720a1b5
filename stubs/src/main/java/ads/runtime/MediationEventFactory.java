// Stand-in for the ad service's MediationEventFactory.
package ads.runtime;

public class MediationEventFactory extends Factory {
    public MediationEventFactory(Object... inputs) {
    }
}
