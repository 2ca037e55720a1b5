/*
 * Shows one home section as a titled, horizontally paged list of items whose rows come from a
 * SectionItemAdapter built with 109. The init block sets up the nested RecyclerView once: the
 * shared view pool, pager snapping, the layout manager, the adapter and the see-all tap. After
 * that, bind swaps in each section's model and its saved scroll state. The item field is shared
 * between bind and onMoreClicked, so a see-all tap reports whichever model was bound last.
 */
package app.home.sections

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.HomeListSectionBinding
import app.home.adapters.SectionItemAdapter
import listener.OnItemClickListener
import com.cytetra.craftedmaps.common.view.list.GridCarouselLayoutManager
import com.cytetra.craftedmaps.repository.model.HomeItemModel

class GridSectionViewHolder(
    private val binding: HomeListSectionBinding,
    private val clickListener: OnItemClickListener,
    recyclerViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {
    private var item: HomeItemModel? = null
    private val adapter by lazy {
        SectionItemAdapter(
            clickListener, 109
        )
    }

    init {
        // Sharing the pool passed in by the parent lets item views leave this section's list and
        // be reused by any other list that uses the same pool.
        binding.recyclerView.setRecycledViewPool(recyclerViewPool)
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            GridCarouselLayoutManager(itemView.context, 3, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.textViewSeeAll.setOnClickListener { onMoreClicked(it) }
    }

    /**
     * Sends the section last bound; item stays null until the first bind.
     */
    fun onMoreClicked(view: View) {
        clickListener.onItemClick(110, data = item)
    }

    /**
     * Empty or null items show the section's title with no rows, so a recycled holder keeps
     * nothing of the section bound before.
     */
    fun bind(model: HomeItemModel, state: Parcelable?) {
        val items = model.items.orEmpty()
        item = model
        binding.textViewSection.text = model.title ?: "Popular Items"
        if(binding.recyclerView.adapter == null)
            binding.recyclerView.adapter = adapter
        adapter.submitItems(items)
        // This runs after submitItems so the saved scroll state applies to the rows just
        // submitted; the state is passed on as given, which may be null.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    companion object GridSectionCreator {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
            recyclerViewPool: RecyclerView.RecycledViewPool
        ): GridSectionViewHolder {
            return GridSectionViewHolder(
                HomeListSectionBinding.inflate(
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
