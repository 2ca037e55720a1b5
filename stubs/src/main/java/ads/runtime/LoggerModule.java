// Stand-in for the ad service's logger module.
package ads.runtime;

public class LoggerModule {
}
