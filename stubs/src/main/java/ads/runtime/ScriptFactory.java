// Stand-in for the ad service's ScriptFactory.
package ads.runtime;

public class ScriptFactory extends Factory {
    public ScriptFactory(Object... inputs) {
    }
}
