// Stand-in for the ad service's format module.
package ads.runtime;

public class FormatModule {
}
