/*
 * Interleaves native ad rows into a list of content rows and fills them with loaded ads.
 * setVisibleCount triggers rebuildPositions, which builds the positions list: content rows hold
 * their content index, and ad rows hold a descending value at or below placeholderValue. The query
 * methods translate between list rows and those values. loadAdsFor requests one ad at a time, and
 * addAd stores each ad in a slot of the ads list. bindAdView then inflates and fills a
 * NativeAdView for the first row mapped to that slot and reports that row to loadListener. Rows
 * map to slots by their value modulo adInterval, so at most five distinct ads cycle through the
 * list.
 */
package app.ads.interstitial

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import analytics.AnalyticsTracker
import app.common.hide
import app.common.isActivityGone
import app.common.show
import image.ImageLoader
import com.google.android.gms.ads.nativead.NativeAdView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.lang.ref.WeakReference
import kotlin.math.abs

class NativeAdStreamer(
    private val contextRef: WeakReference<Context>,
    private val adPositions: FixedPositions?,
    private val adBinder: AdBinder,
    private val loadListener: NativeAdLoadListener
) {
    /**
     * Stored by loadAdsFor so that loadAds can request more ads later without being given the unit
     * again.
     */
    private var adUnitId: String? = null
    /**
     * True from the request until forNativeAd or onAdFailedToLoad runs, which blocks overlapping
     * requests.
     */
    private var loading = false
    private var visibleCount = 0
    /**
     * Number of ad rows from the last rebuildPositions; it caps how many slots loadAdsFor appends.
     */
    private var adCount = 0
    /**
     * Each ad row holds this value minus its ad ordinal, so any value at or below it marks an ad
     * row. Content indices start at zero and never reach it.
     */
    val placeholderValue = -10000
    /**
     * Number of distinct ad slots; a row value maps to a slot by taking the value modulo this and
     * dropping the sign.
     */
    private val adInterval = 5
    private val positions = mutableListOf<Int>()
    private val ads = mutableListOf<LoadedNativeAd>()
    /** Rows in the list: content and placeholders. */
    val itemCount get() = positions.size

    /**
     * True when the ad has a store name but no advertiser, in which case bindAdView shows the
     * store in the subheadline slot.
     */
    fun isStoreOnly(ad: NativeAd): Boolean {
        val store = ad.store
        val advertiser = ad.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    /**
     * bindAdView calls this whenever the context or ad is gone, which discards every slot and not
     * only the failing one.
     */
    fun clearAds() {
        ads.forEach { it.reset() }
        ads.clear()
    }

    /**
     * Counts ad rows up to and including the row at position; a position past the end counts all
     * ad rows. Example: positions [0, 1, -10000, 2] with position 2 gives 1.
     */
    fun countPlaceholdersBefore(position: Int): Int {
        var count = 0
        if (position < positions.size) {
            positions.forEachIndexed { index, i ->
                if (index <= position && i <= placeholderValue) {
                    count++
                }
            }
        } else positions.forEach {
            if (it <= placeholderValue) {
                count++
            }
        }
        return count
    }

    /**
     * The slot is the absolute remainder by adInterval: -10000 maps to slot 0, -10001 to 1 and
     * -10005 back to 0. When that slot is not filled yet, the last loaded ad is returned instead.
     */
    fun getAdAt(index: Int): LoadedNativeAd? {
        if (ads.isEmpty()) return null
        val pos = positions[index]
        if (pos > placeholderValue) {
            return null
        }
        val slot = abs(pos % adInterval)
        return if (slot >= ads.size) ads.last() else ads[slot]
    }

    /**
     * Counts holders whose adView is set, which bindAdView does, rather than every ad received.
     */
    fun countLoadedAds(): Int {
        var count = 0
        if (ads.isNotEmpty()) ads.forEach {
            if (it.adView != null) {
                count++
            }
        }
        return count
    }

    /**
     * Any negative value counts as an ad row here, and every ad row reports the base
     * placeholderValue rather than its own value.
     */
    fun getPlaceholderAt(index: Int): Int? {
        return if (positions[index] < 0) placeholderValue
        else null
    }

    /**
     * Counts the list rows that span content indices start through start + count - 1, including ad
     * rows between them. Collection begins at the first value >= start, so ad rows before it are
     * skipped, and stops after the first content value >= the last index. Example: positions [0,
     * 1, 2, -10000, 3, 4] with start 2 and count 2 walks 2, -10000, 3 and gives 3.
     */
    fun countRowsFrom(start: Int, count: Int): Int {
        var rows = 0
        val fromStart = mutableListOf<Int>()
        var found = false
        positions.forEach {
            if (found) {
                fromStart.add(it)
            } else if (it >= start) {
                fromStart.add(it)
                found = true
            }
        }
        val next = start + count - 1
        for (pos in fromStart) {
            rows++
            if (pos > placeholderValue && pos >= next) {
                break
            }
        }
        return rows
    }

    /**
     * Linear search for the row holding a content index or placeholder value; returns -1 when it
     * is absent.
     */
    fun indexOfPosition(position: Int): Int {
        var index = 0
        positions.forEach {
            if (it == position) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Every ad row is negative, so all ad rows are counted along with the content rows whose index
     * is below visibleCount.
     */
    fun countBelowVisible(): Int {
        var count = 0
        if (positions.isNotEmpty()) positions.forEach {
            if (it < visibleCount) {
                count++
            }
        }
        return count
    }

    /**
     * Returns the row index of the first ad row after from, or -1 when there is none or from is
     * past the end. index advances in step with idx, so both name the same row.
     */
    fun findNextAdIndex(from: Int): Int {
        var index = -1
        if (from < positions.size) {
            index = 0
            positions.forEachIndexed { idx, pos ->
                if (idx > from && isPlaceholderAt(idx)) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    fun getPositionAt(index: Int): Int = positions[index]
    /**
     * Out-of-range indices return false instead of throwing.
     */
    fun isPlaceholderAt(index: Int): Boolean {
        return if (index < positions.size) positions[index] <= placeholderValue
        else false
    }

    /**
     * Does nothing until loadAdsFor has stored a unit id; position has the same meaning as in
     * loadAdsFor.
     */
    fun loadAds(position: Int = -1) {
        if (!adUnitId.isNullOrBlank()) {
            loadAdsFor(adUnitId!!, position)
        } else Log.i("AdStreamer", "Not found Ad unit")
    }

    /**
     * A negative position appends a new slot and stops once adInterval slots exist or there are as
     * many slots as ad rows. A position of zero or more refills that slot whatever the count.
     * Example: with adCount 2 and two ads loaded, further appends return at once.
     */
    fun loadAdsFor(adUnitId: String, position: Int = -1) {
        this.adUnitId = adUnitId

        if (loading) return
        if (position < 0) {
            if (ads.size >= adInterval || ads.size >= adCount) return
        }

        val context = contextRef.get() ?: return

        val builder = AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad: NativeAd ->
                loading = false
                AnalyticsTracker.logEvent("nt_ad_loaded", advertiser = ad.responseInfo?.mediationAdapterClassName)
                // The holder is marked as having an impression before it is stored and bound.
                val holder = LoadedNativeAd(ad).also {
                    it.hasImpression = true
                }
                addAd(holder, position)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(e: LoadAdError) {
                    loading = false
                    //remove the item at pos if index in inside the bound
                    if (position in 0..<ads.size) {
                        ads[position].reset()
                        ads.removeAt(position)
                    }
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()

        // Set before the request is sent so that a second call made while it runs returns early.
        loading = true
        builder.loadAd(AdRequest.Builder().build())
    }

    fun bindAdView(index: Int, holder: LoadedNativeAd) {
        val context = contextRef.get()
        val ad = holder.nativeAd
        // A missing context or ad discards every slot, not only this holder.
        if (context == null || ad == null) {
            holder.reset()
            clearAds()
            return
        }

        val adView = LayoutInflater.from(context).inflate(
            adBinder.layoutId, null
        ) as NativeAdView

        val adHeadLine = adView.findViewById<TextView>(adBinder.headlineId)
        val adSubHeadline = adView.findViewById<TextView>(adBinder.secondaryId)
        val adBody = adView.findViewById<TextView>(adBinder.bodyId)
        val adRating = adView.findViewById<RatingBar>(adBinder.ratingId)
        val adCallToAction = adView.findViewById<TextView>(adBinder.callToActionId)
        val iconImage = adView.findViewById<ImageView>(adBinder.iconId)
        val adMedia = adView.findViewById<MediaView>(adBinder.mediaId)

        val store = ad.store
        var advertiser = ad.advertiser
        val headline = ad.headline
        val body = ad.body
        val callToAction = ad.callToAction
        val starRating = ad.starRating
        val icon = ad.icon

        // The subheadline shows the store for store-only ads, otherwise the advertiser, otherwise
        // nothing.
        if (isStoreOnly(ad)) {
            adView.setStoreView(adSubHeadline)
            advertiser = store
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(adSubHeadline)
        } else {
            advertiser = null
        }

        adHeadLine.text = headline
        adCallToAction.text = callToAction

        // A positive rating replaces the subheadline text with the rating bar in the same place.
        if (starRating != null && starRating > 0) {
            adSubHeadline.hide()
            adRating.show()
            adRating.rating = starRating.toFloat()
            adView.setStarRatingView(adRating)
        } else {
            adSubHeadline.text = advertiser
            adSubHeadline.show()
            adRating.hide()
        }

        // Checked again before Glide.with receives the context, because the activity can end while
        // the view is being filled.
        if (contextRef.get() == null || context.isActivityGone()) {
            holder.reset()
            clearAds()
            return
        }

        val requester = Glide.with(context)
        if (icon != null) {
            iconImage.show()
            // A drawable already on the icon is used in preference to its uri.
            if (icon.drawable != null) {
                ImageLoader.loadDrawable(requester, icon.drawable!!, iconImage)
            } else if (icon.uri != null) {
                ImageLoader.loadUri(requester, icon.uri!!, iconImage)
            }
        } else {
            iconImage.hide()
        }

        adBody.text = body
        // The asset views are registered before setNativeAd, so the ad is attached to a view that
        // is already set up.
        adView.setHeadlineView(adHeadLine)
        adView.setBodyView(adBody)
        adView.setCallToActionView(adCallToAction)
        adView.setIconView(iconImage)
        adView.setMediaView(adMedia)
        adView.adChoicesView
        adView.setNativeAd(ad)
        adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Setting adView is what countLoadedAds counts; index is the list row passed to the
        // listener.
        holder.adView = adView
        loadListener.onAdInserted(index)
    }

    /**
     * Fixed positions are placed first, then an ad every defaultPosition content rows, then the
     * remaining content up to visibleCount.
     */
    fun rebuildPositions() {
        val result = mutableListOf<Int>()
        var pos = 0
        var adIndex = 0

        //Nếu cấu hình fixed positions (CF)
        if (adPositions != null && !adPositions.fixedPositions.isNullOrEmpty()) {
            // Each fixed value is the row an ad takes, and content fills the rows before it.
            // Example: [2, 5] gives 0, 1, -10000, 2, 3, -10001. A value below the current size
            // adds nothing, and content here is added even past visibleCount.
            adPositions.fixedPositions.forEach { fixed ->
                //lấp đầy các vị trí nội dung trước fixed
                while (result.size <= fixed) {
                    if (result.size == fixed) {
                        result.add(placeholderValue - adIndex++)
                    } else {
                        result.add(pos++)
                    }
                }
            }
        }

        //Nếu cấu hình các vị trí xuất hiện AD DP
        if (adPositions != null && adPositions.defaultPosition > 0) {
            var i = 0
            // The counter restarts after each ad, so defaultPosition 3 with visibleCount 7 gives
            // 0, 1, 2, -10000, 3, 4, 5, -10001, 6. No ad follows the last content row.
            while (pos < visibleCount) {
                //đến lượt xạy AD
                if (i == adPositions.defaultPosition) {
                    result.add(placeholderValue - adIndex++)
                    i = 0
                    continue
                }
                result.add(pos++)
                i++
            }
        }

        //fill còn lại phần nội dung
        while (pos < visibleCount) {
            result.add(pos++)
        }

        var adCount = 0
        if (result.isNotEmpty()) result.forEach {
            if (it <= placeholderValue) {
                adCount++
            }
        }
        // Stored for the cap that loadAdsFor puts on appended slots.
        this.adCount = adCount

        positions.clear()
        positions.addAll(result)
    }

    /**
     * Positions are rebuilt only when the count actually changes.
     */
    fun setVisibleCount(count: Int) {
        if (visibleCount == count) return
        visibleCount = count
        rebuildPositions()
    }

    /**
     * An in-range position resets the old holder at that slot and replaces it. Otherwise the
     * holder is appended, and its slot is the new last index.
     */
    fun addAd(holder: LoadedNativeAd, position: Int) {
        var index = position
        if (position in 0..<ads.size) {
            ads[position].reset()
            ads[position] = holder
            index = position
        } else {
            index = ads.size
            ads.add(holder)
        }

        var adIndex = -1
        var i = 0
        // Only the first ad row mapped to this slot is bound; later rows with the same slot rely
        // on getAdAt. If no row maps to the slot, the ad is stored but not bound.
        for (pos in positions) {
            if (pos <= placeholderValue && abs(pos % adInterval) == index) {
                adIndex = i
                break
            }
            i++
        }


        if (adIndex >= 0) {
            bindAdView(adIndex, holder)
        }
    }
}
