// Stand-in for the ad service's ReportImpressionFactory.
package ads.runtime;

public class ReportImpressionFactory extends Factory {
    public ReportImpressionFactory(Object... inputs) {
    }
}
