// Stand-in for the ad service's event bus.
package ads.runtime;

public class EventBus {
}
