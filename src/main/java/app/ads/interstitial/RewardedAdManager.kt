package app.ads.interstitial

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.AppLog
import b7.d_2
import com.cytetra.craftedmaps.R
import j6.q_2
import java.lang.ref.WeakReference
import java.util.Date

class RewardedAdManager {

    private var loading: Boolean = false

    private var loadTime: Long = 0

    private var rewardedAd: b7.c_2? = null

    /**
     * Loads and, on success, shows the ad at once. Skips while a load is running or when the
     * fragment fails any of the state checks below.
     */
    fun loadRewardedAd(fragmentContext:WeakReference<Fragment>, callback: q_2){

        if (loading) {
            return
        }

        val fragment: Fragment = fragmentContext.get() ?: return
        if (fragment.s0() || fragment.x0() || fragment.A() == null || fragment.G() == null) {
            return
        }

        loading = true
        val request = j6.f_2.a_2().c()

        b7.c_2.b(
            fragment.N1(), fragment.i0(R.string.ads_rewarded),
            request, object : d_2() {
                override fun a(adError: j6.m_2) {
                    // Handle the error.
                    rewardedAd = null
                    loading = false
                    AppLog.logDebug("--->> onAdFailedToLoad: $adError")

                    val fragment: Fragment = fragmentContext.get() ?: return
                    // The toast appears only if the fragment still passes the same checks.
                    if (fragment.s0() || fragment.x0() || fragment.A() == null || fragment.G() == null) {
                        return
                    }
                    Toast.makeText(fragment.N1(),"Could not found any available Ad.",Toast.LENGTH_SHORT).show()

                }

                override fun b(ad: b7.c_2) {
                    // An ad arriving while no load is marked running is ignored.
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

    private fun showRewardedAd(fragmentContext:WeakReference<Fragment>, callback: q_2){
        val fragment: Fragment = fragmentContext.get() ?: return
        if (fragment.s0() || fragment.x0() || fragment.A() == null || fragment.G() == null) {
            return
        }
        // The ad is cleared once the reward is earned so it is not shown twice; the callback runs
        // only on reward.
        rewardedAd?.c(fragment.L1()) { rewardItem ->
            rewardedAd = null
            callback.c(rewardItem)
        }
    }

}
