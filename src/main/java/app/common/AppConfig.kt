/*
 * Holds app-wide settings and session data in one lazily created shared AppConfig, reached through
 * getInstance() or instance. Callers read and write its public fields directly, and the two URL
 * getters supply built-in defaults when no value is set. Blocked user ids go into an in-memory
 * list first, then to the cache repository on a background coroutine.
 */
package app.common

import app.cache.repository.DataCacheRepository
import com.cytetra.craftedmaps.repository.model.ItemFileCached
import com.cytetra.craftedmaps.repository.model.TagListModel
import com.cytetra.craftedmaps.repository.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppConfig {

    var user: UserModel? = null
    var authToken: String? = null
    var pageNumber = 0
    var pageSize = 0
    var lastSyncTime: Long = 0
    var apiUrl: String? = null
        get() {
            // A null, empty or blank value is replaced by the built-in default and stored in the
            // field, so later reads skip this check.
            if (field.isNullOrEmpty() || field.isNullOrBlank()) {
                field = "https://craftmaster.appmaker.example/api/"
            }

            return field
        }

    var totalCount = 0
    var storageUrl: String? = null
        get() {
            // This uses the same fallback as apiUrl: on the first read of a missing value, the
            // default is written back to the field.
            if (field.isNullOrEmpty() || field.isNullOrBlank()) {
                field = "https://storage.appmaker.example/mastercraft"
            }

            return field
        }


    var limit = 0
    var sortMode = 0
    val cachedFiles = mutableListOf<ItemFileCached>()
    var cacheTimestamp: Long = -1
    var isLoggedIn = false
    val tags = mutableListOf<TagListModel>()
    var isNotificationsEnabled: Boolean = true


    /**
     * This is a list, not a set, so adding the same id twice keeps two entries; lookups still
     * match either way.
     */
    val blockedUserIds = mutableListOf<Long>()

    companion object {

        private var shared: AppConfig? = null

        /** The same shared object as getInstance(). */
        val instance: AppConfig
            @JvmName("instance") get() = getInstance()

        fun getInstance(): AppConfig {
            return if (shared != null) {
                shared!!
            } else {
                shared = AppConfig()
                shared!!
            }
        }

        fun containsBlockedUserId(id: Long?): Boolean {
            // A null id is never treated as blocked.
            if (id == null)
                return false
            val config = this.getInstance()
            return config.blockedUserIds.contains(id)
        }

        fun addBlockedUserId(id: Long) {
            val config = this.getInstance()
            config.blockedUserIds.add(id)
            // the id is stored in the local cache as well
            GlobalScope.launch(Dispatchers.IO) {
                DataCacheRepository.getInstance().addBlockUser(id)
            }
        }


    }

}
