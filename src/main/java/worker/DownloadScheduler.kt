package worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.download.DownloadTag
import com.cytetra.craftedmaps.worker.DownloadItemWorker

/**
 * Starts and cancels the download of one item file. The work is tagged with the file's
 * DownloadTag, which InstallItemHolder polls for progress.
 */
object DownloadScheduler {
    fun schedule(workManager: WorkManager, uuid: String, path: String) {
        // The input keys must match the ones DownloadItemWorker reads.
        val request = OneTimeWorkRequest.Builder(DownloadItemWorker::class.java)
            .setInputData(workDataOf("mod_item_uuid" to uuid, "mod_item_file_path" to path))
            .addTag(DownloadTag.of(uuid, path))
            .build()
        workManager.enqueue(request)
    }

    fun cancel(workManager: WorkManager, uuid: String, path: String) {
        // Cancelling by tag stops every request for this uuid and path, including repeated
        // schedules.
        workManager.cancelAllWorkByTag(DownloadTag.of(uuid, path))
    }
}
