/*
 * Keeps one interstitial ad for the whole app. requestAd starts a load when it is allowed, the
 * load callback stores the ad, and show decides whether to display it or skip this call. A skip
 * counter is reset from PromotionStore after each real show attempt, so only every Nth call
 * displays an ad, but the first call before any ad has been shown always tries. When no ad is
 * ready, or a show is skipped or refused, onDismissed(1) runs at once; after an ad closes, the
 * dismiss callback clears it and preloads the next one. All state lives in this object and is
 * shared by every activity that uses it.
 */
package app.ads.interstitial

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.common.AppConfig
import app.common.AppLog
import app.common.PromotionStore
import com.cytetra.craftedmaps.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference

object InterstitialManager {
    /**
     * Show calls left to skip before the next ad. It is set from interstitialActionCount minus
     * one, so a count of 0 gives -1, and then every call shows.
     */
    var showsToSkip = 0
    private var loadedAd: InterstitialAd? = null
    /**
     * True from the start of a load until either load callback runs, which blocks a second load at
     * the same time.
     */
    private var isLoading = false
    /**
     * Stays false until the first ad is displayed, which lets show bypass the skip counter once.
     */
    private var wasShown = false

    /**
     * True only in STARTED or RESUMED, the states in which the dismiss callback runs onDismissed
     * at once.
     */
    fun isActive(lifecycle: Lifecycle): Boolean {
        return lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED
    }

    fun <T : ComponentActivity> loadAd(wActivity: WeakReference<T>) {
        // Needs a live activity; requestAd checks the reference before it calls in here.
        val activity = wActivity.get()!!
        val adId = activity.getString(R.string.ads_interstitial)
        // A blank unit id never starts a load; it clears state and stops, as going back through
        // requestAd would call in here again with nothing changed.
        if (adId.isBlank()) {
            isLoading = false
            loadedAd = null
            return
        }
        val adRequest = AdRequest.Builder().build()
        isLoading = true
        InterstitialAd.load(activity, adId, adRequest, InterstitialLoadCallback(adId))
    }

    fun <T : ComponentActivity> requestAd(wActivity: WeakReference<T>) {
        // Loads are held back while more than preloadLimit skips remain, so the ad is fetched only
        // close to the call that will show it.
        if (showsToSkip > PromotionStore.preloadLimit) {
            return
        }
        val activity = wActivity.get() ?: return
        // A null config counts as disabled, because the check is against true.
        if (AppConfig.getInstance()?.isNotificationsEnabled != true) {
            return
        }
        if (!activity.isDestroyed && !activity.isFinishing && !activity.isRestricted) {
            // At most one ad is loading or held at a time.
            if (isLoading) {
                return
            }
            if (loadedAd != null) {
                return
            }
            loadAd(wActivity)
        }
    }

    fun <T : ComponentActivity> showWithFallback(
        wActivity: WeakReference<T>,
        onDismissed: (Int) -> Unit,
    ) {
        if (showAdmobAd(wActivity, onDismissed)) {
            return
        }
        // With no ad ready, the caller goes on at once without one, and a load is started for next
        // time.
        onDismissed(1)
        if (!isLoading) {
            requestAd(wActivity)
        }
    }

    fun <T : ComponentActivity> showAdmobAd(
        wActivity: WeakReference<T>,
        onDismissed: (Int) -> Unit,
    ): Boolean {
        // Returns true whenever an ad was held, even if the activity is gone and the ad is dropped
        // unshown, so the fallback is not run in that case.
        val ad = loadedAd ?: return false
        ad.setFullScreenContentCallback(FullScreenDismissCallback(wActivity, onDismissed))
        val activity = wActivity.get()
        if (activity != null) {
            wasShown = true
            ad.show(activity)
        } else {
            loadedAd = null
        }
        return true
    }

    fun <T : ComponentActivity> show(
        wActivity: WeakReference<T>,
        onDismissed: (Int) -> Unit,
    ) {
        showInternal(wActivity, !wasShown, onDismissed)
    }

    fun <T : ComponentActivity> showInternal(
        wActivity: WeakReference<T>,
        isFirstTime: Boolean,
        onDismissed: (Int) -> Unit,
    ) {
        val activity = wActivity.get()
        if (activity == null) {
            onDismissed(1)
            return
        }
        if (activity.isDestroyed || activity.isFinishing || activity.isRestricted) {
            onDismissed(1)
            return
        }
        val config = AppConfig.getInstance()
        // Logged-in users never see the ad, and the skip counter is left unchanged.
        if (config != null && config.isLoggedIn) {
            onDismissed(1)
            return
        }
        // While the counter is positive, shows are skipped (except for the first one)
        if (showsToSkip > 0 && !isFirstTime) {
            showsToSkip--
            requestAd(wActivity)
            onDismissed(1)
            return
        }
        // Example: an interstitialActionCount of 3 sets the counter to 2. The next two calls skip
        // (2 to 1, then 1 to 0), and the third tries to show again.
        showsToSkip = PromotionStore.interstitialActionCount.toInt() - 1
        showWithFallback(wActivity, onDismissed)
    }

    class FullScreenDismissCallback<T : ComponentActivity>(
        private val reference: WeakReference<T>,
        private val onDismissed: (Int) -> Unit,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Cleared even when the screen is gone or finishing, so the spent ad is never shown
            // again and the next load can start at once (also when onDismissed was deferred).
            loadedAd = null
            val activity = reference.get() ?: return
            if (!activity.isDestroyed && !activity.isFinishing && !activity.isRestricted) {
                if (isActive(activity.lifecycle)) {
                    onDismissed(1)
                } else {
                    // Deferred until the screen is started again, so the caller resumes only when
                    // it is visible.
                    activity.lifecycleScope.launchWhenStarted {
                        onDismissed(1)
                    }
                }
                if (!isLoading) {
                    requestAd(reference)
                }
            }
        }
    }

    private class InterstitialLoadCallback(private val id: String) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            AppLog.logDebug("-->>InterstitialAd:onAdFailedToLoad: $id | $adError")
            // Both outcomes clear isLoading, so requestAd can try again later.
            isLoading = false
            loadedAd = null
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            isLoading = false
            loadedAd = ad
            AppLog.logDebug("-->>onAdLoaded:onInterstitialLoaded: " + ad.responseInfo?.mediationAdapterClassName + " | " + ad.responseInfo?.responseId)
        }
    }
}
