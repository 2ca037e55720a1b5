// Stand-in for the ad service's AppStateMonitorFactory.
package ads.runtime;

public class AppStateMonitorFactory extends Factory {
    public AppStateMonitorFactory(Object... inputs) {
    }
}
