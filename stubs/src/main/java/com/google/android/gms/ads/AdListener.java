// Stand-in for Google Mobile Ads' AdListener: a native load's failure.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
