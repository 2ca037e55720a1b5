// Stand-in for the ad service's SourceChainFactory.
package ads.runtime;

public class SourceChainFactory extends CollectionFactory {
    public SourceChainFactory(Object... inputs) {
    }
}
