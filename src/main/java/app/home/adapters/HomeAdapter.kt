package app.home.adapters

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.AdIndexProvider
import app.ads.interstitial.AdWrapperAdapter
import app.home.sections.GridSectionViewHolder
import app.home.sections.HeaderViewHolder
import app.home.sections.HorizontalItemsViewHolder
import app.home.sections.TagCategoriesViewHolder
import app.home.sections.TitledListViewHolder
import app.ui.adapter.BaseAdapter
import app.ui.holder.PromotedBannerViewHolder
import app.ui.holder.SpacerViewHolder
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.FeaturedType
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import listener.OnItemClickListener

/**
 * The home feed: one row per section, by section type; an unknown type is a spacer. The sections'
 * horizontal lists share one view pool, and each keeps its scroll position while its row is away.
 */
class HomeAdapter(
    private val listener: OnItemClickListener,
    adIndexProvider: AdIndexProvider
) : BaseAdapter() {

    /**
     * Shared by the section lists, so their item views recycle across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Keyed by item index, not adapter position, and kept while rows are recycled.
     */
    private val scrollStates = SparseArray<Parcelable?>()

    /**
     * These numbers are only matched in onCreateViewHolder, so both must change together.
     */
    override fun getItemViewType(position: Int) = when ((items[position] as HomeItemModel).type) {
        FeaturedType.HEADER -> 1
        FeaturedType.BANNER -> 2
        FeaturedType.LIST -> 3
        FeaturedType.CARDS -> 4
        FeaturedType.TAG_LIST -> 5
        FeaturedType.PROMOTE_BANNER -> 6
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> HeaderViewHolder.create(listener, parent)
            2 -> HorizontalItemsViewHolder.create(parent, listener, viewPool)
            3 -> GridSectionViewHolder.create(parent, listener, viewPool)
            4 -> TitledListViewHolder.create(parent, listener, viewPool)
            5 -> TagCategoriesViewHolder.create(parent, listener)
            6 -> PromotedBannerViewHolder.create(parent)
            else -> SpacerViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position] as HomeItemModel
        // Null for a row whose scroll state was never saved.
        val state = scrollStates[position]
        // Spacer rows match no branch and bind nothing.
        when (holder) {
            is HeaderViewHolder -> holder.updatePremiumVisibility()
            is HorizontalItemsViewHolder -> holder.bind(model, state)
            is GridSectionViewHolder -> holder.bind(model, state)
            is TitledListViewHolder -> holder.bind(model, state)
            is TagCategoriesViewHolder -> holder.bind(model)
            is PromotedBannerViewHolder -> holder.bind()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Saved as the row leaves, so a later bind of the same index restores the scroll.
        saveScrollState(holder)
    }

    /** A row going away with its view: a section keeps its scroll position; ad rows keep none. */
    fun releaseAdView(holder: RecyclerView.ViewHolder, adIndex: Int) {
        // A negative adIndex marks a section row. Ad rows keep no scroll state.
        if (adIndex < 0) saveScrollState(holder)
    }

    private fun saveScrollState(holder: RecyclerView.ViewHolder) {
        val row = holder.bindingAdapterPosition
        // Rows without a recycler_view child have no scroll state to keep.
        val list = holder.itemView.findViewById<RecyclerView?>(R.id.recycler_view) ?: return
        // NO_POSITION means the row is no longer in the adapter, so its state is not saved.
        if (row != RecyclerView.NO_POSITION) {
            // Kept by item index, as onBindViewHolder reads it: the list row counts the ad rows.
            val position = (holder.bindingAdapter as? AdWrapperAdapter)?.toOriginalPosition(row) ?: row
            scrollStates.put(position, list.layoutManager?.onSaveInstanceState())
        }
    }
}
