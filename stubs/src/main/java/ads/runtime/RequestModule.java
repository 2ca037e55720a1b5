// Stand-in for the ad service's request module.
package ads.runtime;

public class RequestModule {
}
