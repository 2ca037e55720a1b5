// Stand-in for the ad service's ReportFactory.
package ads.runtime;

public class ReportFactory extends Factory {
    public ReportFactory(Object... inputs) {
    }
}
