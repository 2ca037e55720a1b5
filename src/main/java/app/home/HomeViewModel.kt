/*
 * Holds the home feed's sections as a StateFlow and reports progress through the base class's load
 * state. refresh runs in viewModelScope, publishing a loading state first and replacing the data
 * only on success. premiumSynced is a plain flag kept for callers and not read by this class.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.common.LoadState
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The home feed's sections (Api.homeFeatured). A failed load keeps the sections already shown and
 * reports ERROR_INTERNET_CONNECTION.
 */
class HomeViewModel : BaseViewModel() {

    class HomeData(private val items: List<HomeItemModel>) {
        fun items() = items
        fun itemCount() = items.size
    }

    /**
     * Starts with an empty list, so itemCount is 0 until the first successful refresh.
     */
    private val mutableHomeData = MutableStateFlow(HomeData(emptyList()))
    private var premiumSynced = false

    fun loadingStatus(): StateFlow<LoadState> = loadState

    fun homeData(): StateFlow<HomeData> = mutableHomeData

    fun itemCount() = mutableHomeData.value.itemCount()

    fun currentItems() = mutableHomeData.value.items()

    fun isPremiumSynced() = premiumSynced

    fun setPremiumSynced(synced: Boolean) {
        premiumSynced = synced
    }

    fun refresh() {
        viewModelScope.launch {
            // Emits REFRESHING when sections are already shown and LOADING when the feed is empty.
            // For example, 3 current items give REFRESHING.
            mutableLoadState.emit(if (itemCount() > 0) LoadState.REFRESHING else LoadState.LOADING)
            val sections = try {
                // A thrown exception, a null reply or null data all end as null and take the error
                // path. Null entries inside the list are dropped.
                service.homeFeatured()?.data?.filterNotNull()
            } catch (e: Exception) {
                null
            }
            if (sections == null) {
                mutableLoadState.emit(LoadState.ERROR_INTERNET_CONNECTION)
                return@launch
            }
            mutableHomeData.emit(HomeData(sections))
            mutableLoadState.emit(LoadState.DONE)
        }
    }
}
