// Stand-in for the ad service's AdRequestFactory.
package ads.runtime;

public class AdRequestFactory extends CollectionFactory {
    public AdRequestFactory(Object... inputs) {
    }
}
