/*
 * Shows tag rows through ListAdapter, which compares each submitted list with the last one and
 * posts only the changes. Diff treats rows with the same id as the same row. It then uses equals
 * to decide whether that row must rebind.
 */
package app.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.home.sections.TagItemViewHolder
import com.cytetra.craftedmaps.repository.model.TagListModel
import listener.OnItemClickListener

/** Tag rows; withDivider hides the divider under every fifth row. */
class TagListAdapter(
    private val listener: OnItemClickListener,
    private val withDivider: Boolean = false
) : ListAdapter<TagListModel?, TagItemViewHolder>(Diff) {

    fun submitItems(items: List<TagListModel>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagItemViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        // A null entry binds nothing, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, withDivider) }
    }

    private object Diff : DiffUtil.ItemCallback<TagListModel?>() {
        /**
         * When ids match but equals differs, the row rebinds in place instead of being removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: TagListModel, newItem: TagListModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TagListModel, newItem: TagListModel) = oldItem == newItem
    }
}
