/*
 * Holds one page-based list state. appendItems and replaceItems never change this object; they
 * return modified copies, so callers must keep the returned value.
 */
package app.common

import java.io.Serializable

data class PageItems<T>(
    var page: Int = 1,
    var hasNext: Boolean = false,
    val items: List<T> = mutableListOf(),
    var updated: Long = 0L
): Serializable {

    /**
     * Declared in the body rather than the constructor, so copy() resets it to false and equals
     * ignores it.
     */
    var isLoading = false

    val itemCount: Int
        get() = items.size

    fun appendItems(newItems: List<T>): PageItems<T> {
        val list = items.toMutableList()
        if (newItems.isNotEmpty()) {
            list.addAll(newItems)
        }
        return copy(items = list)
    }

    fun replaceItems(list: List<T>?): PageItems<T> {
        val items = this.items.toMutableList()
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        return copy(items = items)
    }
}
