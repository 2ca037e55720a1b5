/*
 * Keeps the list of comment rows and adds one footer row after them while more pages can load or
 * while the list is blocked. updateItems replaces the whole backing list on every call, and it
 * picks the RecyclerView notification from the append flag, the old and new sizes and a first
 * comment with a negative id. setBlocked and the hasMore flag together decide whether getItemCount
 * adds the footer, and getItemViewType maps that footer to the blocked placeholder or the
 * load-more row.
 */
package comment.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener
import app.ui.adapter.BaseAdapter
import app.ui.holder.LoadMoreViewHolder
import app.ui.holder.PlaceholderViewHolder
import com.cytetra.craftedmaps.repository.model.CommentModel

class CommentAdapter(private val itemClickListener: OnItemClickListener, private val showDivider: Boolean = false) : BaseAdapter() {

    private var blocked = false

    override fun updateItems(list: List<Any>?, append: Boolean, hasMore: Boolean) {
        this.hasMore = hasMore
        val oldSize = items.size
        // The list is cleared before any branch runs, so append still replaces the rows rather
        // than adding to them.
        items.clear()
        when {
            append -> {
                if (list.isNullOrEmpty()) {
                    notifyDataSetChanged()
                } else {
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }
            list.isNullOrEmpty() -> {
                if (items.isEmpty()) notifyDataSetChanged()
                else notifyItemRangeChanged(items.size - 1, itemCount - items.size + 1)
            }
            else -> {
                items.addAll(list)
                // A first comment with a negative id only refreshes row 0, and the size comparison
                // below is skipped.
                if (items[0] is CommentModel && (items[0] as CommentModel).id < 0) {
                    notifyItemChanged(0)
                } else if (oldSize >= items.size) {
                    notifyDataSetChanged()
                } else {
                    // From the old size on, the rows are new; an equal or smaller size (a row taken
                    // out) means the content may differ, so the whole list is redrawn.
                    notifyItemRangeChanged(oldSize, itemCount - oldSize)
                }
            }
        }
    }

    /**
     * Nothing happens when the state is unchanged. Otherwise the last item and the footer slot are
     * refreshed: with 5 items, blocking gives itemCount 6 and refreshes positions 4 to 5.
     */
    fun setBlocked(isBlocked: Boolean) {
        if (blocked == isBlocked) {
            return
        }
        blocked = isBlocked
        notifyItemRangeChanged(items.size - 1, itemCount - items.size + 1)
    }

    override fun getItemCount(): Int {
        // For example, 5 items with hasMore true give 6 rows.
        return items.size + if (hasMore || blocked) {
            1
        } else {
            0
        }
    }

    // 100: comment, 102: blocked placeholder, 103: load more
    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) {
            // Blocked wins over hasMore, so the footer becomes the placeholder even when more
            // pages exist.
            return if (blocked) {
                102
            } else {
                103
            }
        }
        // A non-comment item gets -1, which onCreateViewHolder turns into a placeholder.
        return when (items[position]) {
            is CommentModel -> 100
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only comment rows get data, and the footer holders are left unbound.
        when (holder) {
            is CommentViewHolder -> {
                items[position].let {
                    if (it is CommentModel) {
                        holder.bind(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> CommentViewHolder.Factory.create(parent, itemClickListener, showDivider)
            103 -> LoadMoreViewHolder.create(parent, itemClickListener)
            else -> PlaceholderViewHolder.create(parent)
        }
    }
}
