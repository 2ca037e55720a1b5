package app.ads.interstitial

import android.view.View
import y6.b_2

class AdViewHolder(val nativeAd: b_2) {
    var adView: View? = null
    var hasImpression = false
    var isExpanded = false

    fun reset() {
        adView = null
        hasImpression = false
        isExpanded = false
        // Called after the fields are cleared, so the holder is left empty even if this call
        // throws.
        nativeAd.a()
    }
}
