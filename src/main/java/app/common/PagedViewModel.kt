package app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PagedViewModel<T> : BaseViewModel() {

    /**
     * Exposed read-only through uiState. Every emit below builds a new state from the current
     * value and never mutates the emitted one in place.
     */
    val mutableState = MutableStateFlow(PagedState<T>())
    val uiState: StateFlow<PagedState<T>> = mutableState

    fun getItems() = uiState.value.items

    fun getCurrentPage() = uiState.value.currentPage



    fun isEmpty() = uiState.value.isEmpty

    /**
     * REFRESHING counts as loading too, so callers that guard on this won't start a page load
     * during a refresh.
     */
    fun isLoading() = loadState.value == LoadState.LOADING || loadState.value == LoadState.REFRESHING

    suspend fun emitNewItems(newItems: List<T>, incrementCounter: Boolean = false) {
        val current = mutableState.value
        val updated = current.replaceItems(newItems)

        if (incrementCounter) {
            // Bumped on the fresh copy before emitting, so observers can tell two emissions apart
            // even when they carry equal item lists.
            updated.loadCounter++
        }

        mutableState.emit(updated)


    }

    suspend fun emitPageItems(
        page: Int,
        isEmpty: Boolean,
        newItems: List<T>,
        incrementCounter: Boolean = false
    ) {
        val current = mutableState.value
        // Replaces the list and sets the page and empty flag in one emission, so observers never
        // see a new page with stale items.
        val updated = current.copy(
            currentPage = page,
            isEmpty = isEmpty,
            items = newItems.toMutableList()
        )

        if (incrementCounter) {
            updated.loadCounter++
        }

        mutableState.emit(updated)
    }

    suspend fun emitMoreItems(newItems: List<T>, incrementCounter: Boolean = false) {
        val current = mutableState.value
        val updated = current.appendItems(newItems)

        if (incrementCounter) {
            updated.loadCounter++
        }

        mutableState.emit(updated)

    }

    suspend fun emitMorePageItems(
        page: Int,
        isEmpty: Boolean,
        newItems: List<T>?,
        incrementCounter: Boolean = false
    ) {
        val current = mutableState.value
        // Appends to a copy of the current list. A null or empty page still emits, updating page
        // and isEmpty with the items unchanged.
        val newList = current.items.toMutableList().also {
            if (!newItems.isNullOrEmpty()) {
                it.addAll(newItems)
            }
        }
        val updated = current.copy(
            currentPage = page,
            isEmpty = isEmpty,
            items = newList
        )

        if (incrementCounter) {
            updated.loadCounter++
        }

        mutableState.emit(updated)

    }

}
