package app.ads.interstitial

/**
 * The native ad row's layout and the ids of its views, as NativeAdStreamer binds them.
 */
class AdBinder(
    val layoutId: Int,
    val headlineId: Int,
    val secondaryId: Int,
    val bodyId: Int,
    val ratingId: Int,
    val callToActionId: Int,
    val iconId: Int,
    val mediaId: Int,
)
