// Stand-in for the ad service's ReportRewardFactory.
package ads.runtime;

public class ReportRewardFactory extends Factory {
    public ReportRewardFactory(Object... inputs) {
    }
}
