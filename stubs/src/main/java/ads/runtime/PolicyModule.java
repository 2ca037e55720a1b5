// Stand-in for the ad service's policy module.
package ads.runtime;

public class PolicyModule {
}
