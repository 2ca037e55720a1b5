// Stand-in for the ad service's event module.
package ads.runtime;

public class EventModule {
}
