package app.ads.interstitial

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.AppLog
import com.cytetra.craftedmaps.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Loads a rewarded ad for a fragment, shows it as soon as it arrives and forwards the earned
 * reward to the caller's listener. The loading flag keeps one request in flight. Each step
 * re-checks through the weak reference that the fragment is still attached before it touches the
 * fragment's context or activity. A failed load clears the ad and shows a short toast if the
 * fragment is still attached.
 */
class RewardedAdManager {

    private var loading: Boolean = false

    private var loadTime: Long = 0

    private var rewardedAd: RewardedAd? = null

    fun loadRewardedAd(fragmentContext:WeakReference<Fragment>, callback: OnUserEarnedRewardListener){

        // A second call while a request runs is ignored, and so is its callback.
        if (loading) {
            return
        }

        val fragment: Fragment = fragmentContext.get() ?: return
        // The fragment must be attached, with an activity and a context, before requireContext is
        // used below.
        if (fragment.isRemoving || fragment.isDetached || fragment.activity == null || fragment.context == null) {
            return
        }

        loading = true
        val request = AdRequest.Builder().build()

        RewardedAd.load(
            fragment.requireContext(), fragment.getString(R.string.ads_rewarded),
            request, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    rewardedAd = null
                    loading = false
                    AppLog.logDebug("--->> onAdFailedToLoad: $adError")

                    val fragment: Fragment = fragmentContext.get() ?: return
                    if (fragment.isRemoving || fragment.isDetached || fragment.activity == null || fragment.context == null) {
                        return
                    }
                    Toast.makeText(fragment.requireContext(),"Could not found any available Ad.",Toast.LENGTH_SHORT).show()

                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // Ignored unless this manager still marks a request as in flight.
                    if(!loading) return

                    rewardedAd = ad
                    loading = false
                    loadTime = Date().time
                    AppLog.logDebug("--->> onAdLoaded: $ad")

                    // auto show
                    showRewardedAd(fragmentContext,callback = callback)
                }
            })
    }

    private fun showRewardedAd(fragmentContext:WeakReference<Fragment>, callback: OnUserEarnedRewardListener){
        val fragment: Fragment = fragmentContext.get() ?: return
        if (fragment.isRemoving || fragment.isDetached || fragment.activity == null || fragment.context == null) {
            return
        }
        // The reference is cleared before the reward is forwarded. If the fragment is gone, the
        // loaded ad stays stored without being shown.
        rewardedAd?.show(fragment.requireActivity()) { rewardItem ->
            rewardedAd = null
            callback.onUserEarnedReward(rewardItem)
        }
    }

}
