/*
 * Shows one home section's items, every row with the same view type, which is fixed when the
 * adapter is built. Because getItemViewType returns that one constant, onCreateViewHolder always
 * builds the same holder class. onBindViewHolder then binds each item by checking the holder's
 * class. submitItems swaps in a new list and redraws every row.
 */
package app.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.GridItemViewHolder
import app.ui.holder.ItemViewHolder
import app.ui.holder.BannerItemViewHolder
import com.cytetra.craftedmaps.repository.model.ModItemModel
import listener.OnItemClickListener

/**
 * The items of one home section, all in one row style: 108 banner, 109 grid cell, else card.
 */
class SectionItemAdapter(
    private val listener: OnItemClickListener,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter is private, so only submitItems replaces the list, and it always notifies the
     * adapter when it does.
     */
    var currentItems: List<ModItemModel> = emptyList()
        private set

    fun submitItems(items: List<ModItemModel>) {
        currentItems = items
        // There is no diffing, so every visible row rebinds even when only one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = currentItems.size

    /**
     * The position is ignored, so all rows share one view type and can reuse each other's holders.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            108 -> BannerItemViewHolder.create(parent, listener)
            109 -> GridItemViewHolder.create(parent, listener)
            else -> ItemViewHolder.create(parent, listener)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position comes from the list's own adapter calls, so it is always within
        // currentItems.
        val item = currentItems[position]
        when (holder) {
            is BannerItemViewHolder -> holder.bind(item)
            is GridItemViewHolder -> holder.bind(item)
            is ItemViewHolder -> holder.bind(item)
        }
    }
}
