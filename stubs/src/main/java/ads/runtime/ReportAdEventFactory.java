// Stand-in for the ad service's ReportAdEventFactory.
package ads.runtime;

public class ReportAdEventFactory extends Factory {
    public ReportAdEventFactory(Object... inputs) {
    }
}
