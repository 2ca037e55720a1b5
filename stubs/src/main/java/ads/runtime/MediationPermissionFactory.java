// Stand-in for the ad service's MediationPermissionFactory.
package ads.runtime;

public class MediationPermissionFactory extends Factory {
    public MediationPermissionFactory(Object... inputs) {
    }
}
