/*
 * Copies cached counters, blocked user ids and the cached file list into the shared AppConfig
 * singleton when created. It also loads the stored user profile, refreshes that user's tokens by
 * signing in, and uploads a push token. updateUser needs initUserProfile to have set
 * AppConfig.user first, or it returns without saving. All work runs in viewModelScope, so it stops
 * when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.cache.repository.ItemFileRepository
import app.common.AppConfig
import app.common.BaseViewModel
import app.common.LoadState
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    var fcmToken: String? = null

    init {
        viewModelScope.launch {
            // Any value the cache cannot supply becomes 0.
            AppConfig.instance?.pageSize = DataCacheRepository.instance?.getAppOpenCount() ?: 0
            AppConfig.instance?.totalCount = DataCacheRepository.instance?.getItemOpenCount() ?: 0
            AppConfig.instance?.limit = DataCacheRepository.instance?.getLastRatedAppVersion() ?: 0
            // Cleared before refilling so repeated loads don't duplicate ids; if no list comes
            // back, it stays empty.
            AppConfig.instance?.blockedUserIds?.clear()
            val blockedIds = DataCacheRepository.instance?.getBlockedUsers()
            if (blockedIds != null) {
                AppConfig.instance?.blockedUserIds?.addAll(blockedIds)
            }
            val files = ItemFileRepository.instance?.getAllItemFiles()
            // Unlike blockedUserIds, cachedFiles keeps its old contents when no file list is
            // returned.
            if (files != null) {
                AppConfig.instance?.cachedFiles?.clear()
                AppConfig.instance?.cachedFiles?.addAll(files)
            }
        }
    }

    fun initUserProfile() {
        viewModelScope.launch {
            // LOADING and DONE bracket the cache read so observers can show progress.
            mutableLoadState.emit(LoadState.LOADING)
            AppConfig.instance?.user = DataCacheRepository.instance?.getUser()
            mutableLoadState.emit(LoadState.DONE)
        }
    }

    fun updateUser(token: String?) {
        if (token.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {
            // A failed sign-in is printed and treated as null, so the coroutine still goes on to
            // emit NONE.
            val user = try {
                service.signIn(token)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            // Emitted before any early return, so the state resets whether or not sign-in produced
            // data.
            mutableLoadState.emit(LoadState.NONE)
            val data = user?.data ?: return@launch
            val cachedUser = AppConfig.instance?.user ?: return@launch
            val newToken = data.accessToken
            // A blank access token leaves the cached user unchanged.
            if (newToken.isNullOrBlank()) {
                return@launch
            }
            cachedUser.accessToken = newToken
            cachedUser.refreshToken = data.refreshToken
            cachedUser.id = data.id
            // Persisted first, then reassigned so AppConfig holds the saved user.
            DataCacheRepository.instance!!.saveUser(cachedUser)
            AppConfig.instance?.user = cachedUser
        }
    }

    fun uploadFcmToken(token: String? = null) {
        // A null or blank argument keeps the earlier token, so a call with no argument re-sends
        // it.
        if (!token.isNullOrBlank()) {
            this.fcmToken = token
        }
        viewModelScope.launch {
            try {
                // Nothing is sent if no token was ever stored.
                if (fcmToken.isNullOrBlank()) {
                    return@launch
                }
                service.uploadFcmToken(fcmToken!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
