// Stand-in for the ad service's environment module.
package ads.runtime;

public class EnvironmentModule {
}
