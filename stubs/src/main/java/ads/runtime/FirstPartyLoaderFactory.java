// Stand-in for the ad service's FirstPartyLoaderFactory.
package ads.runtime;

public class FirstPartyLoaderFactory extends Factory {
    public FirstPartyLoaderFactory(Object... inputs) {
    }
}
