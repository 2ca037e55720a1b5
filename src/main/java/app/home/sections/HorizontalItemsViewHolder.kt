/*
 * Shows one home section as a horizontal list of items through a SectionItemAdapter built with
 * 108. The init block sets up the nested RecyclerView once. bind only replaces the adapter's items
 * and restores the saved scroll state, so the same holder can be rebound to any section. Unlike
 * the other section holders here, it sets no title and has no see-all tap.
 */
package app.home.sections

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.HomeBannerSectionBinding
import app.home.adapters.SectionItemAdapter
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.HomeItemModel

class HorizontalItemsViewHolder(
    private val binding: HomeBannerSectionBinding,
    private val clickListener: OnItemClickListener,
    recyclerViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy {
        SectionItemAdapter(clickListener, 108)
    }
    private var item: HomeItemModel? = null

    init {
        binding.recyclerView.setRecycledViewPool(recyclerViewPool)
        // PagerSnapHelper settles each fling or drag on a single item, so the list moves one item
        // per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // A fixed size lets the list skip re-measuring itself when submitItems changes its
        // contents.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * A null or empty items list shows no rows, so a recycled holder keeps none of what it last
     * bound.
     */
    fun bind(model: HomeItemModel, state: Parcelable?) {
        val items = model.items.orEmpty()
        item = model

        // Ensure recycler view has an adapter
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        adapter.submitItems(items)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    companion object Creator {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
            recyclerViewPool: RecyclerView.RecycledViewPool
        ): HorizontalItemsViewHolder {
            return HorizontalItemsViewHolder(
                HomeBannerSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClickListener,
                recyclerViewPool
            )
        }
    }
}
