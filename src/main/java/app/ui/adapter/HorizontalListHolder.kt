/*
 * Shows a horizontal, page-snapping strip of strings through a StringListAdapter and restores its
 * scroll position on each bind. init sets up snapping, the horizontal layout manager and the
 * adapter once. bindItems then pushes the strings and restores the saved layout-manager state.
 */
package app.ui.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.ModDetailImageSectionBinding
import modlist.StringListAdapter
import listener.OnItemClickListener

/**
 * Horizontal image strip; a PagerSnapHelper is attached to the list before the manager and adapter are set.
 */
class HorizontalListHolder(
    private val binding: ModDetailImageSectionBinding,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object HorizontalListFactory {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener
        ): HorizontalListHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ModDetailImageSectionBinding.inflate(layoutInflater, parent, false)
            return HorizontalListHolder(binding, onItemClickListener)
        }

    }

    /**
     * Created on first use in init and reused for every bind.
     */
    private val horizontalAdapter by lazy { StringListAdapter(itemClickListener) }

    init {
        // Each fling settles on a single item, page by page.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Item changes do not alter the strip's own size, so the list can skip measuring itself
        // again.
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        binding.recyclerView.adapter = horizontalAdapter
    }

    fun bindItems(items: List<String>?, scrollState: Parcelable?) {
        // A null or empty list returns early, so the strings from the previous bind stay shown.
        if (items.isNullOrEmpty()) return
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = horizontalAdapter
        }

        horizontalAdapter.setStrings(items)

        // State is restored after the new strings are set, so the saved position applies to them.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(scrollState)
    }

}
