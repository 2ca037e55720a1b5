/*
 * Wraps a native ad with its view and impression flags; reset clears these and destroys the
 * wrapped ad.
 */
package app.ads.interstitial

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

class LoadedNativeAd(val nativeAd: NativeAd) {
    var adView: View? = null
    var hasImpression = false
    var impressionLogged = false

    fun reset() {
        adView = null
        hasImpression = false
        impressionLogged = false
        nativeAd.destroy()
    }
}
