// Stand-in for the ad service's TaskRunnerFactories.
package ads.runtime;

public class TaskRunnerFactories extends Factory {
    public static TaskRunnerFactories instance() {
        return new TaskRunnerFactories();
    }
}
