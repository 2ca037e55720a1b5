// Stand-in for the ad service's signal store task.
package ads.runtime;

public class SignalStoreTask {
    public SignalStoreTask(SignalStore store, TaskRunner runner) {
    }
}
