package app.mods.adapter

import androidx.lifecycle.viewModelScope
import app.cache.repository.ModItemRepository
import com.cytetra.craftedmaps.repository.model.ModItemModel
import app.common.LoadState
import app.common.PagedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads mods either as one list for a category or page by page by number, token or sort type.
 */
class ModListViewModel : PagedViewModel<ModItemModel>() {
    var pageNumber: Int? = null
    var filterText: String? = null
    var category: String? = null
    var nextToken: String? = null
    var searchQuery: String? = null

    private val sortTypeState = MutableStateFlow("newest")
    val sortType: StateFlow<String> = sortTypeState

    fun fetchListItems(refresh: Boolean = false) {
        viewModelScope.launch {
            mutableLoadState.emit(if (refresh) LoadState.REFRESHING else LoadState.LOADING_MORE)
            mutableState.value.isLoading = false
            val streamState = try {
                // category must be non-null here; reloadItems and refreshItems only route to this
                // method when category is not blank, and a null throws before the try can catch
                // it.
                service.getModItemsByPath(category!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val items = streamState?.data
            // A failed or empty fetch leaves the current items untouched and only clears the load
            // state.
            if (items == null || items.isEmpty()) {
                mutableLoadState.emit(LoadState.NONE)
                return@launch
            }
            if (refresh) {
                emitNewItems(items)
            } else {
                emitMoreItems(items)
            }
            mutableLoadState.emit(LoadState.NONE)
        }
    }

    fun fetchPageItems(refresh: Boolean = false) {
        viewModelScope.launch {
            mutableLoadState.emit(if (refresh) LoadState.REFRESHING else LoadState.LOADING_MORE)
            if (refresh) {
                // Refresh restarts paging from page 1 so the request below asks for the first
                // page.
                mutableState.value.page = 1
                mutableState.value.isLoading = false
            }
            val response = try {
                // A positive pageNumber takes precedence over nextToken, and nextToken over plain
                // sorting; a pageNumber of zero or below falls through to the token or sort
                // request.
                if (pageNumber != null && pageNumber!! > 0) {
                    service.getItemsByTagList(
                        pageNumber!!,
                        sortType.value,
                        mutableState.value.page,
                        20
                    )
                } else if (!nextToken.isNullOrBlank()) {
                    service.getModItemsPage(nextToken!!, mutableState.value.page, 20)
                } else {
                    service.getItemsPage(sortType.value, mutableState.value.page, 20)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.data
            val items = response?.items
            if (refresh) {
                // On refresh an empty or failed response clears the list rather than keeping stale
                // items.
                if (response == null || items.isNullOrEmpty()) {
                    emitNewItems(arrayListOf())
                } else {
                    emitPageItems(response.nextPage, response.hasNext, items)
                }
            } else {
                if (response != null && !items.isNullOrEmpty()) {
                    emitMorePageItems(response.nextPage, response.hasNext, items)
                } else {
                    // Nothing new arrived: keep the current page and items, marking the end of the list
                    emitPageItems(
                        uiState.value.page,
                        false,
                        uiState.value.items,
                        true
                    )
                }
            }
            mutableLoadState.emit(LoadState.NONE)
        }
    }

    fun reloadItems() {
        // A non-blank category selects the single list fetch; otherwise paged loading is used.
        if (!category.isNullOrBlank()) fetchListItems() else fetchPageItems()
    }

    fun refreshItems() {
        if (!category.isNullOrBlank()) fetchListItems(true) else fetchPageItems(true)
    }

    fun saveAllItems() {
        viewModelScope.launch {
            // Copy the items before the coroutine saves them so later list changes do not affect
            // what is saved.
            val items = uiState.value.items.toList()
            ModItemRepository.getInstance().addModItems(items)
        }
    }

    fun changeSortType(type: String) {
        viewModelScope.launch {
            sortTypeState.emit(type)
        }
    }
}
