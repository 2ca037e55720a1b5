// Stand-in for the ad service's EventReporterFactory.
package ads.runtime;

public class EventReporterFactory extends Factory {
    public EventReporterFactory(Object... inputs) {
    }
}
