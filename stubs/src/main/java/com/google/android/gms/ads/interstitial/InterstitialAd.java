// Stand-in for Google Mobile Ads' InterstitialAd: loads only what a test gave (StandInAds), shows
// until a test's call closes it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, new InterstitialAd(), loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity goes unused; the SDK opens its ad from it.
     */
    public void show(Activity activity) {
        StandInAds.show(callback, null);
    }
}
