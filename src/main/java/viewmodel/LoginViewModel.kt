/*
 * Signs in with the Google id token and the account's UserModel that the screen sets. setIdToken
 * and setUserModel must run before login, which reads both inside its coroutine. Progress goes out
 * as LoadState values, and failures become a SHOW_ALERT event.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.command.CommandAction
import app.command.CommandEvent
import app.common.AppConfig
import app.common.AppLog
import app.common.BaseViewModel
import app.common.LoadState
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.UserModel
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    private var idToken: String? = null
    private var userModel: UserModel? = null

    fun setIdToken(token: String?) {
        idToken = token
    }

    fun setUserModel(user: UserModel) {
        userModel = user
    }

    /**
     * Trades the Google id token for the server's user and keeps it, tokens included, in AppConfig
     * and the cache. The account's name and photo fill in what the server's user lacks.
     */
    fun login() {
        viewModelScope.launch {
            mutableLoadState.emit(LoadState.LOADING)
            val response = try {
                service.signIn(idToken)
            } catch (e: Exception) {
                AppLog.logError(e)
                null
            }
            val user = response?.data
            // A user without an access token counts as a failed sign-in, since the Authorization
            // header is built from that token.
            if (user == null || user.accessToken.isNullOrBlank()) {
                // The server's message comes first; with no response the network error string
                // resource is shown.
                events.emit(CommandEvent(CommandAction.SHOW_ALERT, response?.message ?: R.string.error_network_title))
                mutableLoadState.emit(LoadState.NONE)
                return@launch
            }
            // Only blank fields are filled from the account; values the server sent are kept.
            if ((user.displayName as String?).isNullOrBlank()) userModel?.let { user.displayName = it.displayName }
            if (user.avatar.isNullOrBlank()) user.avatar = userModel?.avatar
            AppConfig.getInstance().user = user
            DataCacheRepository.getInstance().saveUser(user)
            mutableLoadState.emit(LoadState.DONE)
        }
    }
}
