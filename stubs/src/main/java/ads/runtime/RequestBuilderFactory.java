// Stand-in for the ad service's RequestBuilderFactory.
package ads.runtime;

public class RequestBuilderFactory extends CollectionFactory {
    public RequestBuilderFactory(Object... inputs) {
    }
}
