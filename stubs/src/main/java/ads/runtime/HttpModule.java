// Stand-in for the ad service's http module.
package ads.runtime;

public class HttpModule {
}
