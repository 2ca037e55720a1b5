// Stand-in for the ad service's ContextStateFactory.
package ads.runtime;

public class ContextStateFactory extends CollectionFactory {
    public ContextStateFactory(Object... inputs) {
    }
}
