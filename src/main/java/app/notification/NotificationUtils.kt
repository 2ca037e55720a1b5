/*
 * Extension helpers for notification channels, push payloads and taps on a notification.
 * remoteMessageToJson and bundleToJson convert an FCM message or raw intent extras into one JSON
 * shape, using keys such as sentTime, from and messageId. trackOpened and NotificationHelper read
 * those keys. handleIntent accepts either the "nof_data" string written by NotificationHelper or
 * raw extras, and acts on the first action key it finds.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.common.getStringOrDefault
import app.common.optObject
import app.common.openUrl
import app.common.showToast
import app.download.ui.rootNavigate
import analytics.AnalyticsTracker
import com.cytetra.craftedmaps.MApplication
import com.cytetra.craftedmaps.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

fun NotificationManager.channelExists(channel: String): Boolean {
    return getNotificationChannel(channel) != null
}

fun NotificationManager.createChannel(channelId: String, name: String, description: String?) {
    if (shouldCreateChannel(channelId)) {
        // The channel NotificationHelper posts to gets default importance; every other channel id
        // gets low importance.
        val importance = if (channelId == "com.cytetra.craftedmaps.com.cytetra.craftedmaps.notification") NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, name, importance).apply {
            this.description = description
        }
        createNotificationChannel(channel)
    }
}

fun NotificationManager.shouldCreateChannel(channel: String): Boolean {
    // The version check short-circuits first because getNotificationChannel only exists from API
    // 26.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelExists(channel)
}

fun JSONObject.getImageUrl(): String? {
    val snakeParam = getStringOrDefault("image_url")
    val camelParam = getStringOrDefault("imageUrl")
    // When both keys are present the camelCase one wins: imageUrl "a" and image_url "b" give "a".
    return camelParam ?: snakeParam
}

fun AppCompatActivity.handleIntent(intent: Intent?): Boolean {
    intent?.extras?.let { bundle ->
        val message = try {
            // Extras without "nof_data" are treated as raw message data and converted key by key.
            if (!bundle.containsKey("nof_data")) {
                bundle.bundleToJson()
            } else {
                JSONObject(bundle.getString("nof_data")!!)
            }
        } catch (e: Exception) {
            // Malformed JSON or a missing string is logged, and the intent then counts as not
            // handled.
            AnalyticsTracker.logException(e)
            null
        }

        if (message == null) return false

        // Precedence is url, then item_list_api, then alert_message, then item_uuid. Only the
        // first match is acted on, after the open event is logged. item_uuid only needs to be
        // non-null, while the other keys must be non-blank.
        val openUrl = message.getStringOrDefault("url")
        if (!openUrl.isNullOrBlank()) {
            trackOpened(message)
            this.openUrl(openUrl)
            return true
        } else {
            val openItemList = message.getStringOrDefault("item_list_api")
            if (!openItemList.isNullOrBlank()) {
                trackOpened(message)
                rootNavigate(
                    R.id.action_open_mod_list, bundleOf(
                        "items_url" to openItemList,
                        "name" to message.getStringOrDefault("item_list_title", "Items")
                    )
                )

                return true
            } else {
                val alertMessage = message.getStringOrDefault("alert_message")
                if (!alertMessage.isNullOrBlank()) {
                    trackOpened(message)
                    showToast(alertMessage, Toast.LENGTH_LONG)
                    return true
                } else {
                    val itemUUID = message.getStringOrDefault("item_uuid")
                    if (itemUUID != null) {
                        trackOpened(message)
                        rootNavigate(
                            R.id.action_open_mod_detail, bundleOf(
                                "mod_item_uuid" to itemUUID
                            )
                        )
                        return true
                    }
                }
            }
        }

        // Reached when no action key matched. The open is still logged, but false is returned.
        trackOpened(message)
    }

    // Also returned when the intent is null or carries no extras.
    return false
}

fun trackOpened(data: JSONObject) {
    // Logging is skipped when no application instance is set.
    if (MApplication.instance != null) {
        Firebase.analytics.logEvent(
            "cs_notification_opened", bundleOf(
                "message_id" to data.optObject("messageId"),
                "sent_time" to data.optObject("sentTime"),
                "utm_campaign" to data.optObject("utm_campaign"),
                "utm_source" to data.optObject("utm_source"),
                "utm_medium" to data.optObject("utm_medium")
            )
        )
    }
}

fun RemoteMessage.remoteMessageToJson(): JSONObject {
    val json = JSONObject()
    // In org.json, putting a null value removes the key, so absent message fields simply do not
    // appear in the result.
    json.put("from", from)
    json.put("sentTime", sentTime)
    json.put("ttl", ttl)
    json.put("messageId", messageId)
    json.put("messageType",  messageType)
    notification?.let {
        json.put("link", it.link?.toString())
        json.put("imageUrl", it.imageUrl?.toString())
        json.put("title", it.title)
        json.put("body", it.body)
        json.put("channelId", it.channelId)
        json.put("clickAction", it.clickAction)
    }

    // Data entries are written after the notification fields, so a data key such as "title"
    // overrides the notification's title.
    data.forEach {
        json.put(it.key, it.value)
    }
    return json
}

fun Bundle.bundleToJson(): JSONObject {
    val json = JSONObject()
    keySet().forEach {
        // Renames the FCM extras to the key names remoteMessageToJson uses, so readers see the
        // same keys from either source. All other keys are copied unchanged.
        when(it) {
            "google.sent_time" -> json.put("sentTime", get(it))
            "google.ttl" -> json.put("ttl", get(it))
            "message_type" -> json.put("messageType", get(it))
            "from" -> json.put("from", get(it))
            "google.message_id" -> json.put("messageId", get(it))
            else -> json.put(it, get(it))
        }
    }

    return json
}
