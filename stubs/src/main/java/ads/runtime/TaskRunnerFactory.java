// Stand-in for the ad service's TaskRunnerFactory.
package ads.runtime;

public class TaskRunnerFactory extends Factory {
    public TaskRunnerFactory(Object... inputs) {
    }
}
