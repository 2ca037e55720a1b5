// Stand-in for the ad service's executor module.
package ads.runtime;

public class ExecutorModule {
}
