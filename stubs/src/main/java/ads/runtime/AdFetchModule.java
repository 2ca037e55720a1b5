// Stand-in for the ad service's ad fetch module.
package ads.runtime;

public class AdFetchModule {
}
