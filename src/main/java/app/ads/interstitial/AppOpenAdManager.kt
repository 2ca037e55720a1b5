package app.ads.interstitial

import android.app.Activity
import android.content.Context
import app.common.AppConfig
import app.common.AppLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.cytetra.craftedmaps.R
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Loads and shows app open ads.
 */
class AppOpenAdManager {
    /** Keeps track of if an ad is currently showing.  */
    var showing: Boolean = false

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     *
     * @param numHours Number of hours before ad times out
     * @return true if ad was loaded less than `numHours` hours ago.
     */
    fun isWithinHours(numHours: Long): Boolean {
        // Example: numHours 4 allows up to 14,400,000 ms since loadTime.
        val dateDifference = Date().time - this.loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < (numMilliSecondsPerHour * numHours)
    }

    /** Keep track of if an ad is currently loading.  */
    private var loading: Boolean = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.  */
    private var loadTime: Long = 0

    private var appOpenAd: AppOpenAd? = null

    /** Check if ad exists and is ready to be shown.  */
    fun isAdReady(): Boolean {
        // An ad loaded more than four hours ago is treated as expired.
        return appOpenAd != null && isWithinHours(4)
    }

    /**
     * Load an ad.
     *
     * @param  contextRef Context used to load ads.
     */
    fun loadAd(contextRef: WeakReference<out Context?>) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (loading || isAdReady()) {
            return
        }

        val appConfig = AppConfig.getInstance()
        // Logged-in users never load app open ads.
        if(appConfig != null && appConfig.isLoggedIn) return

        val context = contextRef.get() ?: return

        // Set before the request; each callback clears it, so further loadAd calls do nothing
        // until one fires.
        loading = true

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context, context.getString(R.string.ads_open),
            request, 1, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    loading = false
                    AppLog.logDebug("--->> onAdFailedToLoad: $loadAdError")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loading = false
                    loadTime = Date().time
                    AppLog.logDebug("--->> onAdLoaded: $ad")
                }
            })
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity Activity used to show ad.
     */
    fun showAd(activity: WeakReference<Activity>) {
        // Uses a listener that does nothing.
        showAdWithListener(activity, EmptyShowCompleteListener())
    }

    class EmptyShowCompleteListener : OnShowAdCompleteListener {
        override fun onComplete() {

        }

    }

    /**
     * Shows the ad if one isn't already showing.
     *
     */
    fun showAdWithListener(
        activityRef: WeakReference<Activity>,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // If the app open ad is already showing, do not show the ad again.
        if (showing) {
            AppLog.logDebug(("The app open ad is already showing."))
            return
        }

        val appConfig = AppConfig.getInstance()
        // Logged-in users never see the ad; this path returns without calling the listener.
        if(appConfig != null && appConfig.isLoggedIn) {
            AppLog.logDebug(("The app open ad is already showing."))
            return
        }


        // If the app open ad is not available yet, invoke the callback then load the next ad.
        if (!isAdReady()) {
            AppLog.logDebug(("The app open ad is not ready yet."))
            // The listener runs at once so the caller continues without an ad; the next ad then
            // loads with the application context rather than the activity.
            onShowAdCompleteListener.onComplete()
            val context = activityRef.get() ?: return
            loadAd(WeakReference<Context>(context.getApplicationContext()))
            return
        }

        // Callbacks are attached before showing. Dismissal and failure both clear the ad, reset
        // showing, notify the listener and preload the next ad.
        appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isAdReady() returns false.
                appOpenAd = null
                showing = false

                onShowAdCompleteListener.onComplete()
                val context = activityRef.get() ?: return
                loadAd(WeakReference<Context>(context.getApplicationContext()))
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                // Set the reference to null so isAdReady() returns false.
                appOpenAd = null
                showing = false

                onShowAdCompleteListener.onComplete()
                val context = activityRef.get() ?: return
                loadAd(WeakReference<Context>(context.getApplicationContext()))
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
            }
        })

        val activity = activityRef.get() ?: return
        showing = true
        appOpenAd?.show(activity)
    }


}
