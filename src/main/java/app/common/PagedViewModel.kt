/*
 * Extends BaseViewModel with paged list state: a single StateFlow of PageItems holding the items,
 * the current page and whether more pages exist. Each emit helper reads the current value, builds
 * an updated one and emits it, optionally bumping the updated counter.
 */
package app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PagedViewModel<T> : BaseViewModel() {

    val mutableState = MutableStateFlow(PageItems<T>())
    val uiState: StateFlow<PageItems<T>> = mutableState

    fun getItems() = uiState.value.items

    fun getCurrentPage() = uiState.value.page



    fun hasNextPage() = uiState.value.hasNext

    /**
     * Refreshing counts as loading too, so callers can avoid fetching more while either is in
     * progress.
     */
    fun isLoading() = loadState.value == LoadState.LOADING || loadState.value == LoadState.REFRESHING

    suspend fun emitNewItems(newItems: List<T>, incrementCounter: Boolean = false) {
        val current = mutableState.value
        val updated = current.replaceItems(newItems)

        if (incrementCounter) {
            updated.updated++
        }

        mutableState.emit(updated)


    }

    suspend fun emitPageItems(
        page: Int,
        hasNext: Boolean,
        newItems: List<T>,
        incrementCounter: Boolean = false
    ) {
        val current = mutableState.value
        // Replaces the list and sets the page and hasNext in one emission, so observers never
        // see a new page with stale items.
        val updated = current.copy(
            page = page,
            hasNext = hasNext,
            items = newItems.toMutableList()
        )

        // The counter is bumped on the copy, leaving the previous state object unchanged.
        if (incrementCounter) {
            updated.updated++
        }

        mutableState.emit(updated)
    }

    suspend fun emitMoreItems(newItems: List<T>, incrementCounter: Boolean = false) {
        val current = mutableState.value
        val updated = current.appendItems(newItems)

        if (incrementCounter) {
            updated.updated++
        }

        mutableState.emit(updated)

    }

    suspend fun emitMorePageItems(
        page: Int,
        hasNext: Boolean,
        newItems: List<T>?,
        incrementCounter: Boolean = false
    ) {
        val current = mutableState.value
        // The current items are copied before appending, so the previous state's list is
        // untouched; a null or empty newItems keeps the list but still updates page and hasNext.
        val newList = current.items.toMutableList().also {
            if (!newItems.isNullOrEmpty()) {
                it.addAll(newItems)
            }
        }
        val updated = current.copy(
            page = page,
            hasNext = hasNext,
            items = newList
        )

        if (incrementCounter) {
            updated.updated++
        }

        mutableState.emit(updated)

    }

}
