// Stand-in for the ad service's device module.
package ads.runtime;

public class DeviceModule {
}
