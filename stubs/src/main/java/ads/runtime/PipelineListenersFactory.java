// Stand-in for the ad service's PipelineListenersFactory.
package ads.runtime;

public class PipelineListenersFactory extends CollectionFactory {
    public PipelineListenersFactory(Object... inputs) {
    }
}
