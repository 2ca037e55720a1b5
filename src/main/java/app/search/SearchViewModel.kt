package app.search

import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.common.LoadState
import app.common.PagedViewModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ResponseList
import kotlinx.coroutines.launch

class SearchViewModel : PagedViewModel<ModItemModel>() {
    private var searchQuery: String? = null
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
            getMutableLoadState().emit(LoadState.REFRESHING)
            // The keyword is stored before the request, so it enters the history even when the
            // search fails.
            DataCacheRepository.getInstance()?.addSearchKeyword(searchQuery)
            var results : ResponseList? = null
            try {
                // If searchQuery is null, the !! throws here; the catch below then leaves results
                // null.
                results = getService().search(searchQuery!!)
            }catch (e1:Exception)
            {
                e1.printStackTrace()
            }

            // 5001: the server could not be reached
            if(results?.status == 5001)
            {
                showError("Connection error. Unable to connect with the server. Please check your internet connection and try again!")
                getMutableLoadState().emit(LoadState.NONE)

            }
            else {
                // A null response or empty data both give an empty first page and the DONE state,
                // not the connection error.
                if (results?.data.isNullOrEmpty())
                    emitPageItems(1, false, emptyList(), true)
                else
                    emitNewItems(results!!.data!!, true)

                getMutableLoadState().emit(LoadState.DONE)
            }
        }
    }
}
