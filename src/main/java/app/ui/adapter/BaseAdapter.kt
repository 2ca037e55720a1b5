package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a mutable list of rows; hasMore tells subclasses to show a trailing row.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    protected val items: MutableList<Any> = mutableListOf()

    var hasMore = false

    fun getItems(): List<Any> = items

    override fun getItemCount(): Int = items.size

    /**
     * With append false the rows are cleared first. A null list then leaves them empty, or
     * unchanged when appending.
     */
    open fun updateItems(list: List<Any>?, append: Boolean, hasMore: Boolean) {
        this.hasMore = hasMore
        if (!append) items.clear()
        list?.let { items.addAll(it) }
        // Every update rebinds all rows.
        notifyDataSetChanged()
    }

    fun setItems(list: List<Any>?, append: Boolean, hasMore: Boolean) = updateItems(list, append, hasMore)

    /** The list is the whole list so far (a refresh or the pages loaded), so it replaces the rows. */
    fun submitItems(list: List<Any>?, refresh: Boolean, hasMoreData: Boolean) =
        updateItems(list, false, hasMoreData)

    /**
     * The rows are replaced, and hasMore keeps its current value.
     */
    fun replaceItems(items: List<Any>?, reGroup: Boolean, sorts: Boolean) =
        updateItems(items, false, hasMore)
}
