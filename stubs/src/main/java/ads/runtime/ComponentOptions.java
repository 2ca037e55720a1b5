// Stand-in for the ad service's component options.
package ads.runtime;

public class ComponentOptions {
}
