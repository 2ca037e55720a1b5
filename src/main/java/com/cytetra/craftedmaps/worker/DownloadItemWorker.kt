/*
 * Downloads one file of a stored mod item in the background, shows progress in a foreground
 * notification, and then moves the result into external storage. doWork reads the item id and file
 * path from input data and resolves them through ModItemRepository. It calls download, which
 * fetches the path from the store URL and streams the body to a temp file through
 * writeResponseBodyToDisk. A zip result is unpacked and repacked under a .mcworld name, any other
 * file is copied out, and the stored file is recorded in ItemFileRepository before a completion
 * notice is posted. doWork must set filePath, modItem and notificationId first, because the
 * helpers read them, some with !!.
 */
package com.cytetra.craftedmaps.worker

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import repository.api.Api
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ServerResponse
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.FileUtils
import app.common.PromotionStore
import app.common.getAppName
import app.notification.createChannel
import okhttp3.ResponseBody
import app.cache.repository.ItemFileRepository
import app.cache.repository.ModItemRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DownloadItemWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationChannelId = "com.cytetra.craftedmaps.download_item"
    /**
     * Set in doWork before any notification is built; the foreground notice uses this id and the
     * completion notice uses this id plus one, so the two are separate notifications.
     */
    private var notificationId = 0
    private lateinit var notificationTitle: String
    private var modItem: ModItemModel? = null
    private var selectedModFile: ItemFile? = null
    private var filePath: String? = null
    private val api by lazy { Api() }

    /**
     * Runs on every construction, so the channel exists before setForeground or notify post to it.
     */
    init {
        manager.createChannel(
            notificationChannelId,
            "${applicationContext.getAppName()} Download Item",
            applicationContext.getString(R.string.notification_channel_download_item_description),
        )
    }

    override suspend fun doWork(): Result {
        // Each missing or unmatched input below ends in success rather than failure, so
        // WorkManager records the work as done and does not retry it.
        val modItemId = inputData.getString("mod_item_uuid") ?: return Result.success()
        filePath = inputData.getString("mod_item_file_path")
        modItem = ModItemRepository.getInstance()?.getModItem(modItemId)
        if (filePath.isNullOrEmpty() || filePath.isNullOrBlank()) return Result.success()
        val modItemCurrent = modItem ?: return Result.success()
        if (modItemCurrent.files.isNullOrEmpty()) return Result.success()
        // The file is chosen by exact equality between its path and the requested path.
        val currentFile = modItemCurrent.files?.find { it.path == filePath }
        if (currentFile == null) return Result.success()
        selectedModFile = currentFile

        // The sum of two hash codes can be negative, so the sign is flipped, e.g. -40213 becomes
        // 40213.
        notificationId = modItemCurrent.name.hashCode() + filePath!!.hashCode()
        if (notificationId < 0)
            notificationId *= -1

        notificationTitle = "Downloading "
        // A file named "Forest" in an item named "Castle" gives "Downloading Forest - Castle"; a
        // blank file name gives "Downloading Castle".
        notificationTitle += if (currentFile.name.isBlank()) {
            modItemCurrent.name
        } else {
            "${currentFile.name} - ${modItemCurrent.name}"
        }

        val outputFile = download()
        // A null result means the request or the write failed; the worker reports failure and
        // cancels the completion notice id.
        if (outputFile == null) {
            cancelNotification()
            return Result.failure()
        }

        val externalFile: File?
        if (outputFile.extension.endsWith("zip")) {
            // Extract the archive and repack its contents as a .mcworld file
            val folderName = outputFile.name.replace(".zip", "")
            val tempFolder = FileUtils.getTempDirectory(applicationContext, folderName)
            FileUtils.unzip(outputFile, tempFolder!!)
            externalFile = FileUtils.getExternalFile(applicationContext, "$folderName.mcworld")
            var files = tempFolder!!.listFiles()!!
            // Use the contents of the wrapping folder when the archive has one
            if (files.size <= 2) {
                val directoryCount = files.count { it.isDirectory }
                if (directoryCount > 0) {
                    files = files.first { it.isDirectory }.listFiles()!!
                }
            }
            // The chosen entries are packed into the external file by their full paths, and then
            // both the temp folder and the downloaded archive are deleted.
            FileUtils.zip(files.map { it.toString() }.toList(), externalFile.toString())
            tempFolder.deleteRecursively()
            outputFile.delete()
        } else {
            // If no external file can be created, the worker ends in success without recording
            // anything, and the temp download is left in place.
            externalFile = FileUtils.getExternalFile(applicationContext, outputFile.name) ?: return Result.success()
            outputFile.copyTo(externalFile, true)
            outputFile.delete()
        }

        val repository = ItemFileRepository.getInstance()!!
        // The item uuid, file name, source path and stored file name are saved, so that the stored
        // file can be found later from the item.
        repository.addItemFile(modItemCurrent.uuid, currentFile.name, currentFile.path, externalFile!!.name)
        showCompletedNotification()
        return Result.success()
    }

    private suspend fun download(): File? {
        try {
            // A path without a leading slash gets one, so "maps/a.zip" is appended as
            // "/maps/a.zip"; a path that already starts with "/" is appended unchanged.
            val url = "${PromotionStore.getStoreUrl()}${if (filePath!!.startsWith("/")) filePath else "/$filePath"}"
            val response = apiService.getRaw(url)
            if (response != null && response.code() == 200) {
                // The name comes from the last segment of the final request URL, which can differ
                // from the requested path after redirects; "x.addon" is saved as "x.mcaddon".
                val requestUrl = response.raw().request().url().toString()
                val file = File(requestUrl)
                var modFileName = file.name
                if (file.extension == "addon")
                    modFileName = file.nameWithoutExtension + ".mcaddon"
                val tempDestination = FileUtils.getTempFile(applicationContext, modFileName) ?: return null
                // writeResponseBodyToDisk returns 1 only after the whole body has been written; -1
                // turns into a null result.
                return if (writeResponseBodyToDisk(tempDestination, response.body()!!) == 1) {
                    tempDestination
                } else null
            } else {
                // A non-200 response may carry a JSON body; if it does not parse, the error is
                // ignored, and status 8001 asks the held main activity, if any, to show its update
                // dialog.
                val errorBody = response?.errorBody()?.string()
                if (!errorBody.isNullOrBlank()) {
                    var errorResponse: ServerResponse<String>? = null
                    try {
                        errorResponse = Gson().fromJson<ServerResponse<String>>(errorBody, object : TypeToken<ServerResponse<String>>() {}.type)
                    } catch (ignored: Exception) {
                    }
                    try {
                        if (errorResponse?.status == 8001) {
                            MainActivity.getActivity()?.get()?.showUpdateDialogOnUi()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the request or file setup is printed, and the method returns
            // null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns 1 after copying the whole body and -1 when an IOException interrupts the copy.
     */
    private suspend fun writeResponseBodyToDisk(destination: File, body: ResponseBody): Int {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0
            // An unknown length (-1) is passed on as 0, which the item page shows as 0%.
            val fileSizeOutput = fileSize.coerceAtLeast(0).toInt()
            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(destination)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
                fileSizeDownloaded += read
                // Progress is recomputed after every 4096-byte chunk, e.g. 2048 of 8192 bytes
                // gives 25%; an unknown length gives 0%.
                val progressInt = if (fileSize > 0) (fileSizeDownloaded.toDouble() / fileSize.toDouble() * 100).toInt() else 0
                // Observers receive the raw count of downloaded bytes and the total size, not the
                // percentage; the percentage appears only in the notification text. Byte counts
                // are cast to Int.
                val progressDataArray = arrayOf(
                    "mod_item_uuid" to modItem!!.uuid,
                    "mod_item_file_path" to filePath,
                    "file_size" to fileSizeOutput,
                    "progress" to fileSizeDownloaded.toInt(),
                )
                val progressBuilder = Data.Builder()
                progressDataArray.forEach { progressBuilder.put(it.first, it.second) }

                // Progress is published once for each chunk read, so observers see the byte count
                // grow in steps of at most 4096.
                setProgress(progressBuilder.build())

                // Each chunk also reposts the foreground notification under the same id, replacing
                // its text with the new percentage.
                setForeground(createForegroundInfo("Progress ${progressInt}%"))
            }
            outputStream.flush()
            1
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        } finally {
            // Both streams are closed whether the copy finished or threw, and a stream that was
            // never opened is skipped.
            inputStream?.let { inputStream.close() }
            outputStream?.let { outputStream.close() }
        }
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        return ForegroundInfo(notificationId, getForegroundNotification(progress))
    }

    private fun showCompletedNotification() {
        // The completion notice uses an id one above the foreground notice, so it is a separate
        // notification.
        manager.notify(notificationId + 1, buildCompletedNotification())
    }

    private fun cancelNotification() {
        manager.cancel(notificationId + 1)
    }

    private fun getForegroundNotification(progress: String): Notification {
        // The Cancel action stops this worker by its id. The stopped download then ends without
        // a file, which clears the completion notice.
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        return NotificationCompat.Builder(applicationContext, notificationChannelId).setContentTitle(notificationTitle).setTicker(notificationTitle)
            .setContentText(progress).setSmallIcon(R.drawable.ic_notification).setOngoing(true)
            .addAction(R.drawable.ic_close, "Cancel", intent).build()
    }

    private fun buildCompletedNotification(): Notification {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("item_uuid", modItem!!.uuid)
        // Using notificationId as the request code keeps pending intents from different downloads
        // apart, so one item's uuid extra does not replace another's.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(applicationContext, notificationChannelId).setContentTitle(notificationTitle).setTicker(notificationTitle)
            .setContentText("Download Completed ✓").setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent).setAutoCancel(true).build()
    }

    /**
     * Reads the lazy api, so the client is created on the first request in download.
     */
    private val apiService: Api
        get() = api
}
