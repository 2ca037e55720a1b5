// Stand-in for the ad service's behaviour runner.
package ads.runtime;

public class BehaviorRunner {
}
