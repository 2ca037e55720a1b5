// Stand-in for the ad service's list task.
package ads.runtime;

public class ListTask {
    public ListTask(AdList list, TaskExecutor executor) {
    }
}
