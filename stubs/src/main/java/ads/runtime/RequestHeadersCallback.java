// Stand-in for the ad service's request headers callback.
package ads.runtime;

public class RequestHeadersCallback {
}
