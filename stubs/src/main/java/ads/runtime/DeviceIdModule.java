// Stand-in for the ad service's device id module.
package ads.runtime;

public class DeviceIdModule {
}
