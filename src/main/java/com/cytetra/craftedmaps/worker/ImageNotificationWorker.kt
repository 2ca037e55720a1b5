/*
 * Background job that downloads a notification image and then shows the notification. It parses
 * the JSON string stored under "data", fetches the image through Glide at screen-width size, and
 * passes the bitmap to NotificationHelper. If the download fails, a plain notification is still
 * shown.
 */
package com.cytetra.craftedmaps.worker

import android.content.Context
import android.graphics.Bitmap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.NotificationHelper
import app.notification.getImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import analytics.AnalyticsTracker
import org.json.JSONObject

class ImageNotificationWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val data = inputData.getString("data")
        // Without input there is nothing to show, so the work ends as failed.
        if (data == null)
            return Result.failure()

        var bitmap: Bitmap? = null
        val jsonData: JSONObject? = try {
            JSONObject(data)
        } catch (e: Exception) {
            AnalyticsTracker.logException(e)
            null
        }

        if (jsonData == null)
            return Result.failure()

        val imageUrl = jsonData.getImageUrl()

        // Width is used for both target sizes, so a 1080 px wide screen requests a 1080x1080
        // bitmap.
        val deviceWidth = applicationContext.resources.displayMetrics.widthPixels
        var future : FutureTarget<Bitmap>? = null
        try {
            future= Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .submit(deviceWidth, deviceWidth)
            // get() blocks until the load finishes or throws; any exception leaves bitmap null.
            bitmap = future?.get()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The target is cleared whether loading succeeded or not.
            Glide.with(applicationContext).clear(future)
        }
        // The notification still appears without its image, but the work reports failure.
        if (bitmap == null) {
            NotificationHelper().showNotification(jsonData)
            return Result.failure()
        }

        NotificationHelper().showNotification(jsonData, bitmap)

        return Result.success()
    }

}
