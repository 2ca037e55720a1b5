// Stand-in for the ad service's ui module.
package ads.runtime;

public class UiModule {
}
