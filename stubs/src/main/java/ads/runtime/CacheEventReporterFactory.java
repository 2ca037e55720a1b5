// Stand-in for the ad service's CacheEventReporterFactory.
package ads.runtime;

public class CacheEventReporterFactory extends Factory {
    public CacheEventReporterFactory(Object... inputs) {
    }
}
