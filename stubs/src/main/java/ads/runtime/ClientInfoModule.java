// Stand-in for the ad service's client info module.
package ads.runtime;

public class ClientInfoModule {
    public RequestHeadersCallback requestHeadersCallback() {
        return new RequestHeadersCallback();
    }
}
