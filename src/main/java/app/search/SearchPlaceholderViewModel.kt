/*
 * Holds the recent search keywords in a state flow that starts as an empty list. fetchRecentSearch
 * loads the history from the cache repository and emits it, and getRecentSearches exposes the flow
 * read-only to the fragment.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchPlaceholderViewModel : BaseViewModel() {
    private val recentSearches: MutableStateFlow<List<String>> = MutableStateFlow(arrayListOf())
    fun fetchRecentSearch()
    {
        viewModelScope.launch {
            val results = DataCacheRepository.getInstance()!!.getSearchHistory()
            recentSearches.emit(results)
        }
    }

    fun getRecentSearches(): StateFlow<List<String>> {
        return recentSearches
    }
}
