// Stand-in for Google Mobile Ads' ResponseInfo: no ad server answered, so both are null.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() {
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
