// Stand-in for the ad service's extension config.
package ads.runtime;

public class ExtensionConfig {
}
