// Stand-in for the ad service's event clock.
package ads.runtime;

public class EventClock {
}
