// Stand-in for the ad service's device info.
package ads.runtime;

public class DeviceInfo {
}
