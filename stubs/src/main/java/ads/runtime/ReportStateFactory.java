// Stand-in for the ad service's ReportStateFactory.
package ads.runtime;

public class ReportStateFactory extends CollectionFactory {
    public ReportStateFactory(Object... inputs) {
    }
}
