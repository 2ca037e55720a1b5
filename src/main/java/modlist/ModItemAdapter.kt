/*
 * Shows one ModItemModel as a fixed column of eight rows, one per entry in viewTypes. Each row is
 * bound from the stored item, the comments list or the related items list. setItem replaces the
 * item. When an item was already shown, it diffs old against new with ModItemDiffCallback and
 * sends the result through AdapterUpdateCallback, so only changed rows redraw; otherwise the whole
 * list refreshes. setComments and setItems refresh only their own row, and the scroll state of the
 * two nested lists is saved on recycle and handed back on the next bind.
 */
package modlist

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.SpacerViewHolder
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import listener.DownloadActionListener
import listener.OnItemClickListener
import app.common.AppLog
import app.ui.adapter.CommentSectionHolder
import app.ui.adapter.CountsHolder
import app.ui.adapter.ExpandableTextHolder
import app.ui.adapter.HorizontalListHolder
import app.ui.adapter.InstallItemHolder
import app.ui.adapter.LikeHolder
import app.ui.adapter.ModItemListHolder
import app.ui.adapter.PremiumNoticeHolder

/**
 * Each holder that reacts to taps gets one of these two listeners at creation; the adapter itself
 * never calls them.
 */
class ModItemAdapter(
    private val itemClickListener: OnItemClickListener,
    private val installClickListener: DownloadActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Layout manager state of the nested list in the ModItemListHolder row, given back to
     * showItems on the next bind so its scroll position survives recycling.
     */
    private var filesLayoutState: Parcelable? = null
    /**
     * Same as filesLayoutState, but for the image row bound by HorizontalListHolder.
     */
    private var imagesLayoutState: Parcelable? = null
    /**
     * Only a non-empty list passed to setComments replaces this; a null or empty call keeps the
     * earlier comments.
     */
    private val comments = arrayListOf<CommentModel>()
    private val items = arrayListOf<ModItemModel>()
    /**
     * Null until setItem is called; until then rows bind null or false defaults.
     */
    private var item: ModItemModel? = null
    /**
     * Both values are passed into the description row and compared in the diff, so changing only
     * these redraws that single row.
     */
    private var descriptionExpanded = false
    private var descriptionLineCount = 0

    // One row per view type, in display order
    private val viewTypes = listOf(
        121, // name
        120, // image files
        124, // counts
        122, // liked
        123, // install
        125, // description
        126, // comments
        127  // mod list
    )

    /**
     * If the holder's view has no child with R.id.recycler_view, nothing is stored; otherwise the
     * holder's type picks which of the two state fields is overwritten.
     */
    fun saveLayoutState(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)?.let { recyclerView ->
            if (holder is ModItemListHolder) {
                filesLayoutState = recyclerView.layoutManager?.onSaveInstanceState()
            } else if (holder is HorizontalListHolder) {
                imagesLayoutState = recyclerView.layoutManager?.onSaveInstanceState()
            }
        }
    }

    /**
     * Saving here, before the holder is reused, keeps the nested list's scroll offset when its row
     * leaves the screen and comes back.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ModItemListHolder || holder is HorizontalListHolder) {
            saveLayoutState(holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch covers any view type not in viewTypes.
        return when (viewType) {
            121 -> PremiumNoticeHolder.create(parent)
            120 -> HorizontalListHolder.create(parent, itemClickListener)
            122 -> LikeHolder.create(parent, itemClickListener)
            123 -> InstallItemHolder.create(
                parent,
                installClickListener
            )

            124 -> CountsHolder.create(parent)
            125 -> ExpandableTextHolder.create(
                parent,
                itemClickListener
            )

            126 -> CommentSectionHolder.create(parent, itemClickListener)
            127 -> ModItemListHolder.create(parent, itemClickListener)
            else -> SpacerViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding dispatches on the holder's class, not the position, and every field read falls
        // back to null or false, so binding before setItem does not fail.
        when (holder) {
            is HorizontalListHolder -> {
                holder.bindItems(item?.imageFiles, imagesLayoutState)
            }

            is PremiumNoticeHolder -> {
                holder.bind(item?.name, item?.isPremiumItem() ?: false)
            }

            is LikeHolder -> {
                holder.setLiked(item?.liked ?: false)
            }

            is CountsHolder -> {
                holder.bindCounts(item?.likeNum, item?.commentNum, item?.downloadNum)
            }

            is CommentSectionHolder -> {
                holder.showComments(comments)
            }

            is InstallItemHolder -> {
                holder.bindItems(item?.uuid, item?.files)
            }

            is ExpandableTextHolder -> {
                holder.bindData(
                    item?.description,
                    item?.versions,
                    item?.isDescriptionMarkdown,
                    descriptionExpanded,
                    this.descriptionLineCount
                )
            }

            is ModItemListHolder -> {
                holder.showItems(items, filesLayoutState)
            }
        }
    }

    /**
     * Position indexes viewTypes directly, so row order is fixed: for example, position 2 gives
     * 124, the counts row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    /**
     * Replaces the comments and redraws only their row; viewTypes.indexOf(126) is 6.
     */
    fun setComments(models: List<CommentModel>?) {
        if (models.isNullOrEmpty()) {
            return
        }
        comments.clear()
        comments.addAll(models)
        notifyItemChanged(viewTypes.indexOf(126))
    }

    /**
     * Replaces the related items and redraws only their row; viewTypes.indexOf(127) is 7.
     */
    fun setItems(models: List<ModItemModel>?) {
        if (models.isNullOrEmpty()) {
            return
        }
        items.clear()
        items.addAll(models)
        notifyItemChanged(viewTypes.indexOf(127))
    }

    /**
     * With both an old and a new item, nothing happens unless the item, flag or line count
     * differs; otherwise a diff is dispatched. For example, if only descriptionExpanded goes from
     * false to true, only row 5 (125) differs, which leads to notifyItemChanged(5).
     */
    fun setItem(item: ModItemModel?, descriptionExpanded: Boolean, descriptionLineCount: Int) {
        val oldItem = this.item
        if (oldItem != null && item != null) {
            if (oldItem != item || descriptionExpanded != this.descriptionExpanded || descriptionLineCount != this.descriptionLineCount) {
                val diffCallback = ModItemDiffCallback(
                    viewTypes,
                    oldItem,
                    item,
                    this.descriptionExpanded,
                    descriptionExpanded,
                    this.descriptionLineCount,
                    descriptionLineCount
                )
                // The diff is computed from values captured in the callback, and the fields are
                // then overwritten before dispatch, so rows rebound by the notifications read the
                // new state.
                val result = DiffUtil.calculateDiff(diffCallback)
                this.item = item
                this.descriptionExpanded = descriptionExpanded
                this.descriptionLineCount = descriptionLineCount
                result.dispatchUpdatesTo(dataObserver)
            }
        } else {
            // Flag and line count are stored even when no redraw follows.
            this.descriptionExpanded = descriptionExpanded
            this.descriptionLineCount = descriptionLineCount
            // Covers a first item, an item cleared to null, and null staying null. In each case
            // the whole list is rebound.
            if (oldItem == null || oldItem != item) {
                this.item = item
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Created on first use, which is the first dispatched diff.
     */
    private val dataObserver: ListUpdateCallback by lazy {
        AdapterUpdateCallback()
    }

    /**
     * Forwards DiffUtil's update events to this adapter's notify methods and logs each event.
     */
    private inner class AdapterUpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            AppLog.logDebug("--> onInserted: $position | $count")
            if (count > 1) {
                if (position >= viewTypes.size) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(position + 1, count)
                }
            } else {
                if (position == 0) {
                    notifyItemInserted(position)
                } else {
                    notifyItemChanged(position)
                }
            }
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            AppLog.logDebug("--> onMoved: $fromPosition | $toPosition")
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            AppLog.logDebug("--> onRemoved: $position | $count")
            if (count > 1) {
                notifyItemRangeRemoved(position, count)
            } else {
                notifyItemRemoved(position)
            }
        }

        /**
         * Every view type in viewTypes is distinct and both list sizes are equal, so DiffUtil
         * matches rows only to their own position and reports changes here. Adjacent changed rows
         * arrive batched: if counts (2) and liked (3) both change, this receives onChanged(2, 2).
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            AppLog.logDebug("--> onChanged: $position | $count")
            if (count > 1) {
                notifyItemRangeChanged(position, count)
            } else {
                notifyItemChanged(position)
            }
        }
    }
}
