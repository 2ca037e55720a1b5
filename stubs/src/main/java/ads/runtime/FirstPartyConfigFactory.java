// Stand-in for the ad service's FirstPartyConfigFactory.
package ads.runtime;

public class FirstPartyConfigFactory extends Factory {
    public FirstPartyConfigFactory(Object... inputs) {
    }
}
