package app.ads.interstitial

/** Called when an app open ad is done: dismissed, failed to show, or not ready. */
interface OnShowAdCompleteListener {
    fun onComplete()
}
