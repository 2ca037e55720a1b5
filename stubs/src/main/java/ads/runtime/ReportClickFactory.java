// Stand-in for the ad service's ReportClickFactory.
package ads.runtime;

public class ReportClickFactory extends Factory {
    public ReportClickFactory(Object... inputs) {
    }
}
