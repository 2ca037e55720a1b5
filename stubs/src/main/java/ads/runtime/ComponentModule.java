// Stand-in for the ad service's component module.
package ads.runtime;

public class ComponentModule {
}
