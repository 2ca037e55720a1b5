// Stand-in for the ad service's ContextEventFactory.
package ads.runtime;

public class ContextEventFactory extends CollectionFactory {
    public ContextEventFactory(Object... inputs) {
    }
}
