// Stand-in for the ad service's StateWrapperFactory.
package ads.runtime;

public class StateWrapperFactory extends CollectionFactory {
    public StateWrapperFactory(Object... inputs) {
    }
}
