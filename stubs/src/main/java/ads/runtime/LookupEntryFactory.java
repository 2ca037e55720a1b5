// Stand-in for the ad service's LookupEntryFactory.
package ads.runtime;

public class LookupEntryFactory extends Factory {
    public static LookupEntryFactory instance() {
        return new LookupEntryFactory();
    }
}
