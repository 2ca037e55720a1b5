package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.event.Event
import app.event.EventType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Created on first use, so view models that never call the API don't build a service.
     */
    val service by lazy {
        ApiService()
    }

    val mutableLoadState = MutableStateFlow(LoadState.NONE)
    val loadState: StateFlow<LoadState> = mutableLoadState

    /**
     * replay = 0: events sent while no collector is active are dropped, so a toast isn't shown
     * again after resubscribing.
     */
    val events = MutableSharedFlow<Event<Any>>(replay = 0)
    val eventFlow: SharedFlow<Event<Any>> = events

    fun showToast(ms: String) {
        // Launched in viewModelScope because emit suspends, and the launch is cancelled once the
        // view model is cleared.
        viewModelScope.launch {
            events.emit(Event(type = EventType.SHOW_TOAST, data = ms))
        }
    }

    fun showError(ms: String) {
        viewModelScope.launch {
            events.emit(Event(type = EventType.SHOW_ERROR, data = ms))
        }
    }

    fun showAlert(ms: String) {
        viewModelScope.launch {
            events.emit(Event(type = EventType.SHOW_ALERT, data = ms))
        }
    }

}
