package app.ads.interstitial

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsTracker

class NativeAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(adData: LoadedNativeAd) {
        // With no ad view yet, binding does nothing and the container keeps its old content.
        val adNativeView = adData.adView ?: return;
        // Remove existing views and add the selected ad view.

        val adContainer = itemView.findViewById<FrameLayout?>(-101231)?.apply { removeAllViews() }

        try {
            // A view can have only one parent. Detaching it from its previous container keeps
            // addView from throwing when an ad moves between holders.
            if (adNativeView.parent != null && adNativeView.parent is FrameLayout) {
                (adNativeView.parent as FrameLayout).removeAllViewsInLayout()
            }

            adContainer?.addView(adNativeView, FrameLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT))
            // impressionLogged marks the impression as already logged, so rebinding the same ad does
            // not log it again.
            if(!adData.impressionLogged) {
                adData.impressionLogged = true
                // source is left out of the event when the mediation adapter name is null.
                AnalyticsTracker.logEvent("nt_ad_impressed", source = adData.nativeAd.responseInfo?.mediationAdapterClassName)
            }
        } catch (e: Exception) {
            // Failures are only printed. If addView threw, impressionLogged is still false, so a
            // later bind logs the impression again.
            e.printStackTrace()
        }

    }
}
