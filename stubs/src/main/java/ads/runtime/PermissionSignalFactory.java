// Stand-in for the ad service's PermissionSignalFactory.
package ads.runtime;

public class PermissionSignalFactory extends Factory {
    public PermissionSignalFactory(Object... inputs) {
    }
}
