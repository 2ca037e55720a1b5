// Stand-in for the ad service's request tracking module.
package ads.runtime;

public class RequestTrackingModule {
}
