/*
 * Fills a RecyclerView from the inherited items list. ModItemModel entries become ItemViewHolder
 * rows and any other entry becomes a placeholder row. The adapter holds selection mode and passes
 * it into every bind, and changing it or replacing the list redraws all rows.
 */
package app.library

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseAdapter
import app.ui.holder.PlaceholderViewHolder
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.ModItemModel

class LibraryAdapter(private val onItemClickListener: OnItemClickListener) : BaseAdapter() {
    private var selectionEnabled: Boolean = false

    /**
     * Replaces the whole list. A null or empty list still clears and notifies, leaving zero rows.
     */
    fun submitItems(list: List<Any>?) {
        items.clear()
        if (list.isNullOrEmpty()){
            notifyDataSetChanged()
            return
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectionEnabled(enabled: Boolean) {
        // Returns early when the mode is unchanged, avoiding a needless full rebind.
        if (selectionEnabled == enabled) return
        selectionEnabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // -1 matches no known type, so onCreateViewHolder falls through to its else branch and
        // builds a placeholder.
        return when (items[position]) {
            is ModItemModel -> ItemViewHolder.DATA_TYPE
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Only ModItemModel rows are bound, and placeholder holders are left as created.
                when (val item = items[position]) {
                    is ModItemModel -> {
                        holder.bind(item, selectionEnabled)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewHolder.DATA_TYPE -> ItemViewHolder.create(parent, onItemClickListener)
            else -> PlaceholderViewHolder.create(parent)
        }
    }

}
