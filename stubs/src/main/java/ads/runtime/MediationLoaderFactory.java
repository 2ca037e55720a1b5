// Stand-in for the ad service's MediationLoaderFactory.
package ads.runtime;

public class MediationLoaderFactory extends Factory {
    public MediationLoaderFactory(Object... inputs) {
    }
}
