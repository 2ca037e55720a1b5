package app.ads.interstitial

/** Tells which native ad placement a list row holds, if any. */
interface AdIndexProvider {
    /**
     * A null result means the row at that position holds no ad.
     */
    fun getAdIndex(position: Int): Int?
}
