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
 * Loads mods either as one list from an items URL or page by page by tag list, page URL or sort
 * type.
 */
class ModListViewModel : PagedViewModel<ModItemModel>() {
    var tagListId: Int? = null
    var filterText: String? = null
    var itemsUrl: String? = null
    var itemsPageUrl: String? = null
    var searchQuery: String? = null

    private val sortTypeState = MutableStateFlow("newest")
    val sortType: StateFlow<String> = sortTypeState

    fun fetchListItems(refresh: Boolean = false) {
        viewModelScope.launch {
            mutableLoadState.emit(if (refresh) LoadState.REFRESHING else LoadState.LOADING_MORE)
            mutableState.value.isLoading = false
            val streamState = try {
                // itemsUrl must be non-null here; reloadItems and refreshItems only route to this
                // method when itemsUrl is not blank, and a null throws before the try can catch
                // it.
                service.getModItemsByPath(itemsUrl!!)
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
                // A positive tagListId takes precedence over itemsPageUrl, and itemsPageUrl over
                // plain sorting; a tagListId of zero or below falls through to the page URL or sort
                // request.
                if (tagListId != null && tagListId!! > 0) {
                    service.getItemsByTagList(
                        tagListId!!,
                        sortType.value,
                        mutableState.value.page,
                        20
                    )
                } else if (!itemsPageUrl.isNullOrBlank()) {
                    service.getModItemsPage(itemsPageUrl!!, mutableState.value.page, 20)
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
        // A non-blank itemsUrl selects the single list fetch; otherwise paged loading is used.
        if (!itemsUrl.isNullOrBlank()) fetchListItems() else fetchPageItems()
    }

    fun refreshItems() {
        if (!itemsUrl.isNullOrBlank()) fetchListItems(true) else fetchPageItems(true)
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
