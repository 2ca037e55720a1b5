/*
 * Uploads profile changes and replaces the signed-in user with the server's answer. The update
 * runs in viewModelScope. It emits LOADING, then NONE with a SHOW_ALERT event on failure, or DONE
 * on success.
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
import kotlinx.coroutines.launch
import java.io.File

class UpdateUserProfileViewModel : BaseViewModel() {

    /**
     * Sends the profile to the server and keeps the user it answers, with the signed-in tokens
     * (the answer carries none), in AppConfig and the cache.
     */
    fun updateProfile(mcUsername: String?, mcRealm: String?, mcServer: String?, displayName: String?, avatarFile: File?) {
        viewModelScope.launch {
            mutableLoadState.emit(LoadState.LOADING)
            val response = try {
                service.updateUserProfile(mcUsername, mcRealm, mcServer, displayName, avatarFile)
            } catch (e: Exception) {
                AppLog.logError(e)
                null
            }
            val user = response?.data
            // A thrown exception and an answer without data both end up here.
            if (user == null) {
                events.emit(CommandEvent(CommandAction.SHOW_ALERT, response?.message ?: R.string.error_network_title))
                mutableLoadState.emit(LoadState.NONE)
                return@launch
            }
            val current = AppConfig.getInstance().user
            // The tokens are copied from the current user before saving. Without them the stored
            // user would have none, and requests would go out without an Authorization header. If
            // there is no current user, both stay null.
            user.accessToken = current?.accessToken
            user.refreshToken = current?.refreshToken
            AppConfig.getInstance().user = user
            DataCacheRepository.getInstance().saveUser(user)
            mutableLoadState.emit(LoadState.DONE)
        }
    }
}
