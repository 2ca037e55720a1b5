// Stand-in for the ad service's ComponentBinderFactory.
package ads.runtime;

public class ComponentBinderFactory extends Factory {
    public ComponentBinderFactory(Object... inputs) {
    }
}
