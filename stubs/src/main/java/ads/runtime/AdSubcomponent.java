// Stand-in for the ad service's ad subcomponent.
package ads.runtime;

public class AdSubcomponent {
}
