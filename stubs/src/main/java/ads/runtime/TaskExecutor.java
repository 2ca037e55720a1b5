// Stand-in for the ad service's task executor.
package ads.runtime;

public interface TaskExecutor {
}
