/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. Messages whose data sets
 * allow_in_foreground to "1" are either shown at once through NotificationHelper or, when an image
 * is involved, serialized to JSON and handed to ImageNotificationWorker through WorkManager. New
 * tokens are logged and passed to MainViewModel for upload.
 */
package com.cytetra.craftedmaps.service

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.notification.NotificationHelper
import app.notification.remoteMessageToJson
import app.viewmodel.MainViewModel
import app.common.AppLog
import com.cytetra.craftedmaps.worker.ImageNotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMNotificationServices : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages with an empty data map are dropped here, so notification-only payloads never
        // reach the foreground handling below.
        if (message.data.isNullOrEmpty() == true) return

        // handles the notification shown in foreground
        if (message.data.containsKey("allow_in_foreground") && message.data["allow_in_foreground"] == "1") {
            val imageUrl = message.notification?.imageUrl?.toString()
            // The direct path is taken only when neither the notification image nor an image_url
            // data key is present.
            if (imageUrl.isNullOrBlank() && !message.data.containsKey("image_url")) {
                NotificationHelper().showNotification(message.remoteMessageToJson())
            } else {
                // WorkManager input holds only simple values, so the whole message travels as one
                // JSON string under the "data" key.
                val data = workDataOf("data" to message.remoteMessageToJson().toString())
                WorkManager.getInstance(applicationContext).enqueue(
                    OneTimeWorkRequest.Builder(ImageNotificationWorker::class.java)
                        .setInputData(data)
                        .build()
                ).result
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLog.logDebug("New Token > $token")
        MainViewModel().uploadFcmToken(token)

    }

}
