// Stand-in for the ad service's context module.
package ads.runtime;

public class ContextModule {
}
