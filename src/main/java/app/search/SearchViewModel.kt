package app.search

import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.common.LoadState
import app.common.PageItems
import app.common.PagedViewModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ResponseList
import kotlinx.coroutines.launch

class SearchViewModel : PagedViewModel<ModItemModel>() {
    private var searchQuery: String? = null

    init {
        // Page 0 until a search has run, so the screen can tell it should show recent searches.
        mutableState.value = PageItems(page = 0)
    }

    fun getQuery(): String? {
        return searchQuery
    }

    fun setQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
    }

    fun refresh() {

        viewModelScope.launch {
            // REFRESHING is emitted before any work, so the UI can show loading during the
            // request.
            mutableLoadState.emit(LoadState.REFRESHING)
            // The keyword is stored before the request, so it enters the history even when the
            // search fails.
            DataCacheRepository.getInstance()?.addSearchKeyword(searchQuery)
            var results : ResponseList<ModItemModel?>? = null
            try {
                // If searchQuery is null, the !! throws here; the catch below then takes it as a
                // failed request.
                results = service.searchModItem(searchQuery!!)
            }catch (e:Exception)
            {
                e.printStackTrace()
                // A request that throws (no connection) is shown as the connection error below.
                results = ResponseList(5001, e.message, null)
            }

            // 5001: the server could not be reached
            if(results?.status == 5001)
            {
                showError("Connection error. Unable to connect with the server. Please check your internet connection and try again!")
                mutableLoadState.emit(LoadState.NONE)

            }
            else {
                // A null response or empty data both give an empty first page and the DONE state,
                // not the connection error.
                if (results?.data.isNullOrEmpty())
                    emitPageItems(1, false, emptyList(), true)
                else
                    emitNewItems(results!!.data!!.filterNotNull(), true)

                mutableLoadState.emit(LoadState.DONE)
            }
        }
    }
}
