// Stand-in for the ad service's event session.
package ads.runtime;

public class EventSession {
    public EventSession(EventBus eventBus, TaskExecutor executor) {
    }
}
