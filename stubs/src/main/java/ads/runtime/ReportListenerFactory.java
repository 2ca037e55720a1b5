// Stand-in for the ad service's ReportListenerFactory.
package ads.runtime;

public class ReportListenerFactory extends Factory {
    public ReportListenerFactory(Object... inputs) {
    }
}
