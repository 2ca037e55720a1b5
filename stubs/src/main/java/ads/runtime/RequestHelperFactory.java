// Stand-in for the ad service's RequestHelperFactory.
package ads.runtime;

public class RequestHelperFactory extends CollectionFactory {
    public RequestHelperFactory(Object... inputs) {
    }
}
