// Stand-in for the ad service's app state module.
package ads.runtime;

public class AppStateModule {
}
