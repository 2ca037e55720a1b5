package app.ads.interstitial

/** Told the list row (in the combined list) an ad was bound into. */
interface NativeAdLoadListener {
    fun onAdInserted(position: Int)
}
