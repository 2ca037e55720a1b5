// Stand-in for Google Mobile Ads' RewardedAd: loads only what a test gave (StandInAds); when a
// test's call closes it, the reward is paid, then it is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, new RewardedAd(), loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // No FullScreenContentCallback events are sent for rewarded ads here.
        StandInAds.show(null, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
