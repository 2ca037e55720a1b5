// Stand-in for the ad service's ContextVisibilityFactory.
package ads.runtime;

public class ContextVisibilityFactory extends CollectionFactory {
    public ContextVisibilityFactory(Object... inputs) {
    }
}
