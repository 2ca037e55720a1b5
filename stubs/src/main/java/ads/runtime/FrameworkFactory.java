// Stand-in for the ad service's FrameworkFactory.
package ads.runtime;

public class FrameworkFactory extends Factory {
    public FrameworkFactory(Object... inputs) {
    }
}
