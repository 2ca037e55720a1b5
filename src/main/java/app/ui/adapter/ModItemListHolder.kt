/*
 * Hosts a horizontal, snapping list of related items inside a RecyclerView row; init wires the
 * layout manager, snap helper and adapter once per holder, and showItems updates the items,
 * loading bar and scroll position on each bind.
 */
package app.ui.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailRelatedSectionBinding
import listener.OnItemClickListener
import app.common.hide
import app.common.show
import androidx.recyclerview.widget.LinearSnapHelper
import app.home.adapters.SectionItemAdapter
import com.cytetra.craftedmaps.repository.model.ModItemModel

class ModItemListHolder(
    private val viewBinding: ModDetailRelatedSectionBinding,
    private val onItemClickListener: OnItemClickListener,
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): ModItemListHolder {
            return ModItemListHolder(
                viewBinding = ModDetailRelatedSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onItemClickListener = onItemClickListener,
            )
        }
    }

    /**
     * First used by the init block below, so it is created with the holder; item clicks go to the
     * given listener.
     */
    private val adapter: SectionItemAdapter by lazy {
        SectionItemAdapter(listener = onItemClickListener, viewType = 110)
    }

    init {
        LinearSnapHelper().attachToRecyclerView(viewBinding.recyclerView)
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerView.adapter = adapter
    }

    fun showItems(items: List<ModItemModel>, horizontalScrollState: Parcelable?) {
        // Resubmits only when the list differs by equality, so rebinding with equal content leaves
        // the adapter untouched.
        if (adapter.currentItems != items) {
            adapter.submitItems(items)
        }

        // An empty list is treated as still loading, so the progress bar stays until items arrive.
        if (adapter.currentItems.isEmpty()) {
            viewBinding.progressBar.show()
        } else {
            viewBinding.progressBar.hide()
        }

        // Restored after the items are submitted so the saved position applies to the current
        // list; a null state keeps the present scroll.
        horizontalScrollState?.let {
            viewBinding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }
}
