// Stand-in for the ad service's BehaviorRunnerFactory.
package ads.runtime;

public class BehaviorRunnerFactory extends Factory {
    public BehaviorRunnerFactory(Object... inputs) {
    }

    @Override
    public Object get() {
        return new BehaviorRunner();
    }
}
