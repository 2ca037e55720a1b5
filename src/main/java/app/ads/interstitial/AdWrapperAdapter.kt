package app.ads.interstitial

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.AppConfig
import app.common.AppLog

import java.lang.ref.WeakReference

/**
 * Interleaves ad placeholders into originalAdapter's rows. RecyclerView positions are mapped to
 * original positions through adPlacer, which holds the combined count.
 */
class AdWrapperAdapter(
    val contextRef: WeakReference<Context>,
    val originalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val adPositions: FixedPositions?,
    val adBinder: AdBinder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdLoadListener {

    var recyclerView: RecyclerView? = null

    var adPlacer: NativeAdStreamer? = null

    init {
        // The original count must be set before RecyclerView first calls getItemCount, or the list
        // reads as empty until the next change event.
        adPlacer = NativeAdStreamer(contextRef, adPositions, adBinder, this)
            .apply { setVisibleCount(originalAdapter.itemCount) }
    }

    /**
     * Registered on originalAdapter at construction. The registration stays until release() runs.
     */
    var adapterDataObserver: RecyclerView.AdapterDataObserver? = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            AppLog.logDebug("--->>> adapterDataObserver: onChanged: ${originalAdapter.itemCount}")

            if (adPlacer == null)
                return

            adPlacer?.setVisibleCount(originalAdapter.itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (adPlacer == null)
                return

            // Positions from the original adapter are in original coordinates. They are translated
            // with indexOfPosition before RecyclerView is notified.
            val adjustedPositionStart = adPlacer!!.indexOfPosition(positionStart)
            val count = adPlacer!!.countRowsFrom(positionStart, itemCount)

            AppLog.logDebug("--->>> adapterDataObserver: onItemRangeChanged: $positionStart/$itemCount > $adjustedPositionStart/$count > ${originalAdapter.itemCount}")
            notifyItemRangeChanged(adjustedPositionStart, count)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (adPlacer == null)
                return

            // The count is updated before mapping, so indexOfPosition and countRowsFrom work
            // on the grown list.
            adPlacer?.setVisibleCount(originalAdapter.itemCount)
            val count = adPlacer!!.countRowsFrom(positionStart, itemCount)
            val adjustedPositionStart = adPlacer!!.indexOfPosition(positionStart)


            AppLog.logDebug("--->>> adapterDataObserver: onItemRangeInserted: $positionStart/$itemCount > $adjustedPositionStart/$count > ${originalAdapter.itemCount}")
            if (itemCount == 1) notifyItemInserted(adjustedPositionStart)
            else if(originalAdapter.itemCount == itemCount) notifyItemRangeInserted(adjustedPositionStart, count)
            // Rows added to a list that had some can move ad slots after them: the whole list is
            // rebound, as for a move.
            else notifyDataSetChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (adPlacer == null)
                return

            AppLog.logDebug("--->>> adapterDataObserver: onItemRangeMoved: $fromPosition > $toPosition > $itemCount > ${originalAdapter.itemCount}")
            // A move can shift ad slots relative to content, so the whole list is rebound instead
            // of mapping each position.
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (adPlacer == null)
                return

            adPlacer?.setVisibleCount(originalAdapter.itemCount)

            val adjustedItemCount = adPlacer!!.countRowsFrom(positionStart, this@AdWrapperAdapter.itemCount)
            val adjustedPositionStart = adPlacer!!.indexOfPosition(positionStart)

            AppLog.logDebug("--->>> adapterDataObserver: notifyItemRangeRemoved: $positionStart/${this@AdWrapperAdapter.itemCount} > $adjustedPositionStart/$adjustedItemCount > ${originalAdapter.itemCount}")
            // The positions are rebuilt for the shorter list, so ad slots after the removed rows
            // move: the whole list is rebound, as for a move.
            notifyDataSetChanged()
        }
    }.apply { originalAdapter.registerAdapterDataObserver(this) }

    fun prefetchAdsNearEnd()
    {
        val rv = recyclerView ?: return

        val layoutManager = rv.layoutManager ?: return
        val lastVisible = when(layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> { RecyclerView.NO_POSITION }
        }

        // NO_POSITION (-1) arrives when nothing is laid out or the layout manager is neither
        // linear nor grid. GridLayoutManager extends LinearLayoutManager, so the first branch
        // matches both.
        if (lastVisible < 0) return

        val placeholders = adPlacer?.countPlaceholdersBefore(lastVisible) ?: return
        // Continue only once the placeholders up to the last visible row have used up every loaded
        // ad.
        if(placeholders < (adPlacer?.countLoadedAds() ?: return)) return

        val nextAdIndex = adPlacer?.findNextAdIndex(lastVisible) ?: return
        // Preload when the next ad slot is fewer than 4 rows ahead, and only for users not logged
        // in. Example: lastVisible 10 and next ad at 13 gives 3, so preload runs.
        if(nextAdIndex - lastVisible < 4 && AppConfig.getInstance()?.isLoggedIn != true) {
            adPlacer?.loadAds()
        }
    }

    fun release() {
        // The observer is set at construction, so this is non-null. Unregistering stops change
        // events from reaching this wrapper.
        originalAdapter.unregisterAdapterDataObserver(adapterDataObserver!!)

        adPlacer?.clearAds()
    }

    fun toOriginalPosition(position: Int) = adPlacer?.getPositionAt(position) ?: RecyclerView.NO_POSITION

    // Returns the total item count seen by the RecyclerView, as tracked by the ad placer.
    override fun getItemCount(): Int {
        return adPlacer?.itemCount ?: 0
    }

    // Returns the view type, which is either the ad placeholder type
    // or the original adapter's item type.
    override fun getItemViewType(position: Int): Int {
        // Placeholder positions are answered first. Only content rows reach the original adapter.
        adPlacer?.getPlaceholderAt(position)?.let { return it }

        val originalPosition = toOriginalPosition(position)
        // A mapped position past the original list's end is typed as a placeholder, so the
        // original adapter is never asked about an out-of-range index.
        if(originalPosition >= originalAdapter.itemCount)
            return adPlacer?.placeholderValue ?: RecyclerView.NO_ID.toInt()

        // fallback to original adapter's item view type
        return originalAdapter.getItemViewType(originalPosition)
    }

    // When this adapter is attached to RecyclerView, keep a reference to the RecyclerView.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // Binds data to a ViewHolder. If it's a NativeAdHolder, the ad at this position is bound to it.
    // Otherwise the original adapter binds the item at the original position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, so scrolling toward the end triggers preloading without a scroll
        // listener.
        prefetchAdsNearEnd()

        if (holder is NativeAdHolder) {
            // Logged-in users keep an empty ad container.
            if(AppConfig.getInstance()?.isLoggedIn == true)
                return

            adPlacer?.getAdAt(position)?.let { holder.bind(it) }
            return
        }
        val originalPosition = toOriginalPosition(position)
        originalAdapter.onBindViewHolder(holder, originalPosition)
    }

    // Creates the ViewHolder. For the ad placeholder type, return a NativeAdHolder,
    // otherwise, forward to the original adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This check runs before forwarding, so the placeholder type must not equal any view type
        // of the original adapter.
        if(adPlacer?.placeholderValue == viewType)
        {
            val adContainer = FrameLayout(parent.context).apply {
                // fixed id under which NativeAdHolder looks up its container
                id = -101231
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            return NativeAdHolder(adContainer)
        }
        return originalAdapter.onCreateViewHolder(parent, viewType)
    }

    // Called when the adapter is detached, remove reference to the RecyclerView.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    // Ad holders are handled here, all others by the original adapter.
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Ad holders get the default RecyclerView behaviour. Other holders go back to the adapter
        // that created them.
        return (holder is NativeAdHolder).let { if(it) super.onFailedToRecycleView(holder) else originalAdapter.onFailedToRecycleView(holder) }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder is NativeAdHolder).also { if(it) super.onViewAttachedToWindow(holder) else originalAdapter.onViewAttachedToWindow(holder) }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder is NativeAdHolder).also { if(it) super.onViewDetachedFromWindow(holder) else originalAdapter.onViewDetachedFromWindow(holder) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder is NativeAdHolder).also { if(it) super.onViewRecycled(holder) else originalAdapter.onViewRecycled(holder) }
    }

    override fun onAdInserted(position: Int) { notifyItemChanged(position) }

    fun loadAd(adUnitId: String) {
        // Ads load only when notifications are enabled. A missing config also skips loading.
        if(AppConfig.getInstance()?.isNotificationsEnabled != true)
            return

        adPlacer?.loadAdsFor(adUnitId)
    }

    companion object
}
