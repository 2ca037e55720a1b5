// Stand-in for the ad service's options module.
package ads.runtime;

public class OptionsModule {
}
