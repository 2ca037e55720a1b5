// Stand-in for the ad service's ExecutorBinding.
package ads.runtime;

public class ExecutorBinding extends Factory {
    public static ExecutorBinding create() {
        return new ExecutorBinding();
    }
}
