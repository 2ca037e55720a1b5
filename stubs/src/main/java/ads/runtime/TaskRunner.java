// Stand-in for the ad service's task runner.
package ads.runtime;

public class TaskRunner implements TaskExecutor {
}
