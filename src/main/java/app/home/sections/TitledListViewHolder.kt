/*
 * Presents one home section as a titled horizontal list whose rows come from a SectionItemAdapter
 * built with 110; its see-all tap sends 110 with the last bound model. The init block sets up the
 * nested RecyclerView once with the shared pool, snapping, a linear layout manager and the
 * adapter. bind then replaces the title, items and scroll state for each section, so a recycled
 * holder carries nothing over except the adapter itself.
 */
package app.home.sections

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeSliderSectionBinding
import app.home.adapters.SectionItemAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.HomeItemModel

/**
 * Matches GridSectionViewHolder, except it uses a LinearSnapHelper and a linear horizontal
 * layout.
 */
class TitledListViewHolder(
    private val binding: HomeSliderSectionBinding,
    private val clickListener: OnItemClickListener,
    recyclerViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {
    private var item: HomeItemModel? = null
    /**
     * Although declared lazy, the adapter is created during init, where it is first read in order
     * to attach it to the list.
     */
    private val adapter by lazy {
        SectionItemAdapter(clickListener, 110)
    }

    init {
        binding.recyclerView.setRecycledViewPool(recyclerViewPool)
        // LinearSnapHelper settles a fling on whichever item ends up nearest the snap point, so
        // one swipe can move past several items.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.textViewSeeAll.setOnClickListener { onMoreClicked(it) }
    }

    /**
     * Sends the section last bound; null data if tapped before the first bind.
     */
    fun onMoreClicked(view: View) {
        clickListener.onItemClick(110, data = item)
    }

    /**
     * Null or empty items show the section's title with no rows, so a recycled holder keeps
     * nothing of the previous section.
     */
    fun bind(model: HomeItemModel, state: Parcelable?) {
        val items = model.items.orEmpty()
        item = model
        binding.textViewSection.text = model.title ?: "Popular Items"
        // Reattaches the adapter if something cleared it from the list after construction;
        // otherwise the same adapter stays in place.
        if(binding.recyclerView.adapter == null)
            binding.recyclerView.adapter = adapter
        adapter.submitItems(items)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    companion object TitledListCreator {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
            recyclerViewPool: RecyclerView.RecycledViewPool
        ): TitledListViewHolder {
            return TitledListViewHolder(
                HomeSliderSectionBinding.inflate(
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
