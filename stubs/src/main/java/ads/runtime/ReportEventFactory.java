// Stand-in for the ad service's ReportEventFactory.
package ads.runtime;

public class ReportEventFactory extends CollectionFactory {
    public ReportEventFactory(Object... inputs) {
    }
}
