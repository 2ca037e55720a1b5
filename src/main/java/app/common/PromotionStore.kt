/*
 * Reads Firebase Remote Config afresh on every property or method call; nothing is cached here.
 * Numbers and URLs fall back to built-in defaults when blank or non-positive. JSON values are
 * parsed with Gson into models and reported as null when missing, unparseable or judged empty.
 * getStoreUrl falls back to AppConfig.instance.storageUrl, and both imageBaseUrl and baseUrl
 * return its result.
 */
package app.common

import com.cytetra.craftedmaps.repository.model.AppReviewAlertInfo
import com.cytetra.craftedmaps.repository.model.InAppModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PromotionStore {

    val preloadLimit: Int
        get() {
            // toInt keeps only the low 32 bits of the Long. There is no fallback, so an unset key
            // yields Remote Config's default long value.
            return FirebaseRemoteConfig.getInstance().getLong("pre_l_in_sk").toInt()
        }

    val shareLink
        get(): String?  {
            return FirebaseRemoteConfig.getInstance().getString("link_for_share")
                .let {
                    // A blank value is reported as null, so callers need only a null check.
                    if (it.isBlank()) null
                    else it
                }
        }

    val reviewAlertInfo: AppReviewAlertInfo?
        get()  {
            val data = FirebaseRemoteConfig.getInstance().getString("rvw_info")
            // An empty string, as returned for an unset key, means no alert.
            if (data.isEmpty()) return null

            val parsed = try {
                val gson = Gson()
                val type = object : TypeToken<AppReviewAlertInfo>(){}.type
                // Malformed JSON is caught and turned into null rather than thrown.
                gson.fromJson<AppReviewAlertInfo?>(data, type)
            } catch (ex: Exception) {
                null
            }

            return try {
                parsed?.let {
                    // Because let is inline, this return null exits the whole getter. An alert
                    // missing either its title or its message is treated as absent.
                    if (it.title.isNullOrBlank() || it.message.isNullOrBlank()) return null
                    it
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

    val isDownloadAdEnabled: Boolean
        get()  {
            val showAdLimit =
                FirebaseRemoteConfig.getInstance().getLong("w_ad_t_down_pr_item")
                    .toInt()
            // Any positive value enables the ad; zero or a negative value disables it.
            return showAdLimit > 0
        }

    val interstitialActionCount: Long
        get() {
            val count = FirebaseRemoteConfig.getInstance().getLong("number_action_for_activate_interstitial_ad")
            // Values below 1 fall back to 3: a remote 0 gives 3, while 5 stays 5.
            if (count < 1) return 3L
            return count
        }

    val bannerPromo: InAppModel?
        get()  {
            val data = FirebaseRemoteConfig.getInstance().getString("app_pt_banner")
            if (data.isEmpty()) return null

            val parsed = try {
                val gson = Gson()
                val type = object : TypeToken<InAppModel>(){}.type
                gson.fromJson<InAppModel?>(data, type)
            } catch (ex: Exception) {
                null
            }

            return try {
                parsed?.let {
                    // This return exits the getter when the parsed model reports isEmpty().
                    // bannerMediumPromo and popupPromo follow the same parse-then-check steps for
                    // their own keys.
                    if (it.isEmpty()) return null
                    it
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

    val bannerMediumPromo: InAppModel?
        get()  {
            val data = FirebaseRemoteConfig.getInstance().getString("app_pt_banner_medium")
            if (data.isEmpty()) return null

            val parsed = try {
                val gson = Gson()
                val type = object : TypeToken<InAppModel>(){}.type
                gson.fromJson<InAppModel?>(data, type)
            } catch (ex: Exception) {
                null
            }

            return try {
                parsed?.let {
                    if (it.isEmpty()) return null
                    it
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

    /**
     * Falls back to AppConfig's storageUrl.
     */
    fun getStoreUrl(): String {
        var url =
            FirebaseRemoteConfig.getInstance().getString("stor_url")
        // A blank remote value falls back to storageUrl, and to "" when that is null as well.
        if (url.isBlank()) {
            url = AppConfig.instance.storageUrl ?: ""
        }
        return url
    }

    fun getBundleId(): String {
        return FirebaseRemoteConfig.getInstance().getString("ios_bundle_id") ?: ""
    }

    fun getCustomScheme(): String {
        return FirebaseRemoteConfig.getInstance().getString("ios_custom_scheme")
    }

    fun getPlaceholderCoverUrl(): String {
        val data = FirebaseRemoteConfig.getInstance().getString("cover_placeholder")
        // A blank remote value falls back to the built-in image URL below.
        return if (data.isBlank()) {
            "https://images.unsplash.com/photo-1587573089734-09cb69c0f2b4?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=600&q=80"
        } else {
            data
        }
    }

    /**
     * Returns the raw remote string, with no blank check or fallback.
     */
    fun getQaUrl(): String? {
        return FirebaseRemoteConfig.getInstance().getString("q_and_a")
    }

    fun getTosUrl(): String {
        val data = FirebaseRemoteConfig.getInstance().getString("link_term_of_service")
        // A blank remote value falls back to the built-in page address below.
        return if (data.isBlank()) {
            "https://studio.example/maps/privacy.html"
        } else {
            data
        }
    }

    fun getPopupRepeatDelay(): Long {
        val data = FirebaseRemoteConfig.getInstance().getLong("pop_pro_repeat_delayed")
        // Zero or a negative value falls back to 600,000 (60_000 * 10).
        return if (data <= 0) {
            60_000 * 10
        } else {
            data
        }
    }

    /** Base URL of item images: the store URL. */
    fun imageBaseUrl(): String = getStoreUrl()

    /** Base URL of user avatars: the store URL. */
    fun baseUrl(): String = getStoreUrl()

    fun minimumVersion(): String {
        // Returns the raw remote string; a blank result is passed on to the caller.
        return FirebaseRemoteConfig.getInstance().getString("ios_minimum_version")
    }

    fun getStoreId(): String {
        return FirebaseRemoteConfig.getInstance().getString("ios_store_id")
    }

    val popupPromo: InAppModel?
        get()  {
            val data = FirebaseRemoteConfig.getInstance().getString("app_pt_popup")
            if (data.isEmpty()) return null

            val parsed = try {
                val gson = Gson()
                val type = object : TypeToken<InAppModel>(){}.type
                gson.fromJson<InAppModel?>(data, type)
            } catch (ex: Exception) {
                null
            }

            return try {
                parsed?.let {
                    if (it.isEmpty()) return null
                    it
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
}
