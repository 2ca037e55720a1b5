/*
 * Shows a titled vertical list of at most five tags from a home section, and hides the whole
 * content when the section has no tags. The init block attaches a linear layout manager and a
 * TagListAdapter once. bind decides visibility and feeds in the first tags, and onMoreClicked
 * reports the last model that got past the empty check, sent with 111.
 */
package app.home.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaglistSectionBinding
import app.common.hide
import app.common.show
import app.home.adapters.TagListAdapter
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.HomeItemModel

class TagCategoriesViewHolder(
    private val binding: TaglistSectionBinding,
    private val clickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy {
        TagListAdapter(clickListener, true)
    }
    private var item: HomeItemModel? = null

    init {
        binding.recyclerView.setHasFixedSize(true)
        // Nested scrolling is turned off so this inner list does not scroll on its own inside the
        // outer home list.
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = adapter
        binding.textViewSeeAll.setOnClickListener { onMoreClicked(it) }
    }

    fun onMoreClicked(view: View) {
        clickListener.onItemClick(111, data = item)
    }

    fun bind(model: HomeItemModel) {
        val tagList = model.tagLists
        // A null or empty tag list returns here, before item and the title are touched.
        if (tagList.isNullOrEmpty()) {
            binding.layoutContent.hide()
            return
        } else
            binding.layoutContent.show()

        item = model
        // Below, take(5) caps the rows: a section with eight tags shows its first five, and one
        // with three shows all three.
        binding.textViewSection.text = model.title ?: "Top Categories"

        // Ensure recycler view has an adapter
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        // Safe to call non-null assertion operator here
        adapter.submitItems(item!!.tagLists!!.take(5))
    }

    companion object TagCategoriesCreator {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener
        ): TagCategoriesViewHolder {
            return TagCategoriesViewHolder(
                TaglistSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClickListener
            )
        }
    }
}
