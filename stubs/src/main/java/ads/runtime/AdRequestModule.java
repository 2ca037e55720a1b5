// Stand-in for the ad service's ad request module.
package ads.runtime;

public class AdRequestModule {
}
