/*
 * Base class for view models that gives each one a lazily built Api client, a load-state flow and
 * a one-shot event stream for toast, error and alert messages.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.command.CommandAction
import app.command.CommandEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.api.Api

open class BaseViewModel : ViewModel() {

    val service by lazy {
        Api()
    }

    val mutableLoadState = MutableStateFlow(LoadState.NONE)
    val loadState: StateFlow<LoadState> = mutableLoadState

    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, and later
     * collectors never see past events.
     */
    val events = MutableSharedFlow<CommandEvent<Any>>(replay = 0)
    val eventFlow: SharedFlow<CommandEvent<Any>> = events

    /**
     * This launches in viewModelScope so callers need not suspend, and it is cancelled when the
     * view model is cleared.
     */
    fun showToast(message: String) {
        viewModelScope.launch {
            events.emit(CommandEvent(CommandAction.SHOW_TOAST, message))
        }
    }

    fun showError(message: String) {
        viewModelScope.launch {
            events.emit(CommandEvent(CommandAction.SHOW_ERROR, message))
        }
    }

    fun showAlert(message: String) {
        viewModelScope.launch {
            events.emit(CommandEvent(CommandAction.SHOW_ALERT, message))
        }
    }

}
