// Stand-in for the ad service's adapter module.
package ads.runtime;

public class AdapterModule {
}
