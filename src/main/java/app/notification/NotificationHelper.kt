/*
 * Turns a JSON push payload into a posted notification. It makes sure the channel exists and
 * stores the whole payload as a string extra on an intent to MainActivity. It then picks a
 * big-text or big-picture layout depending on whether a bitmap is given. The notification id and
 * the PendingIntent request code both come from the payload. A payload from a user is the
 * exception: its notification id comes from that user id.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.text.Html
import androidx.core.app.NotificationCompat
import app.common.getAppName
import app.common.optLong
import app.common.getStringOrDefault
import com.cytetra.craftedmaps.MApplication
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.MainActivity
import org.json.JSONObject
import java.util.Date
import kotlin.math.abs

open class NotificationHelper {
    private val manager: NotificationManager by lazy {
        MApplication.instance!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Adds sentTime to the numeric "from" value and truncates the sum to Int. For example,
     * sentTime 1000 and from "23" give 1023, and a missing "from" counts as "0". A non-numeric
     * "from" makes toLong throw. The fallback then mixes in the current clock, so repeated calls
     * on the same payload need not agree.
     */
    private fun notificationId(data: JSONObject): Int {
        val id = try {
            ((data.optLong("sentTime", 0L)!! + (data.getStringOrDefault("from") ?: "0").toLong())).toInt()
        } catch (e: Exception) {
            abs(Date().time + data.hashCode()).toInt()
        }
        // Truncating a Long to Int can give a negative value, which is flipped positive here.
        return if (id < 0) id * -1 else id
    }

    fun getNotificationManager(): NotificationManager {
        return manager
    }

    fun showNotification(data: JSONObject, bitmap: Bitmap? = null) {
        // If no body string is obtained, nothing is posted at all.
        val body = data.getStringOrDefault("body") ?: return
        val title = data.getStringOrDefault("title") ?: MApplication.instance?.getString(R.string.app_name)

        // createChannel returns early when the channel already exists or the API is below 26, so
        // calling it on every notification is cheap. The channel id must match the one passed to
        // the builder below.
        getNotificationManager().createChannel(
            "com.cytetra.craftedmaps.com.cytetra.craftedmaps.notification",
            MApplication.instance!!.getAppName() + " Notification",
            MApplication.instance!!.getString(R.string.notification_channel_description)
        )

        val notificationIntent = Intent(MApplication.instance!!, MainActivity::class.java)
        // The serialized payload is parsed back by handleIntent when the user taps the
        // notification.
        notificationIntent.putExtra("nof_data", data.toString())

        // FLAG_UPDATE_CURRENT makes an existing pending intent with the same request code take
        // this payload's extras.
        val pending = PendingIntent.getActivity(
            MApplication.instance!!,
            notificationId(data),
            notificationIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(
            MApplication.instance!!,
            "com.cytetra.craftedmaps.com.cytetra.craftedmaps.notification"
        )
        // setDefaults(0) turns off the default alerts, and the sound is then set explicitly to the
        // system notification sound.
        builder
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pending)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(0)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setOnlyAlertOnce(false)

        // The body is rendered as HTML only in the expanded layouts. The collapsed content text
        // shows it unparsed.
        if (bitmap == null) {
            builder.setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(Html.fromHtml(body))
            )
        } else {
            // The bitmap is the large icon in the collapsed view. bigLargeIcon(null) hides it when
            // expanded, so the picture is not shown twice.
            builder.setLargeIcon(bitmap)
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null)
                    .setSummaryText((Html.fromHtml(body)))
            )
        }

        val fromUserId: String? =
            if (data.has("from_user_id")) data.getString("from_user_id") else null
        // Notifications from the same user share one id and replace each other
        if (!fromUserId.isNullOrBlank()) {
            getNotificationManager().notify(fromUserId.hashCode(), builder.build())
        } else {
            // Without a sender user id, payloads that differ in sentTime or "from" get separate
            // notifications.
            getNotificationManager().notify(notificationId(data), builder.build())
        }
    }
}
