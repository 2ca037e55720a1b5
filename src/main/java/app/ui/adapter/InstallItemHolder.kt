/*
 * Shows one download button per file of a folder inside a RecyclerView row and keeps each button
 * in step with WorkManager jobs. bindItems rebuilds pathByFile and adds buttons whose view ids are
 * hashes of folder plus file path, then starts a loop on the container that reads, every second,
 * the work tagged for each file and passes its progress to updateProgress. The owner must call
 * onPause or cancelRefresh to stop that loop. Button clicks come back through this holder, which
 * refreshes the button before forwarding them to the given listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.binding.ModDetailInstallBtnsSectionBinding
import app.common.FileUtils
import app.common.hide
import app.download.DownloadTag
import app.download.ui.DownloadButton
import com.cytetra.craftedmaps.repository.model.ItemFile
import listener.DownloadActionListener

class InstallItemHolder(
    private val viewBinding: ModDetailInstallBtnsSectionBinding,
    private val onItemInstallBtnClickListener: DownloadActionListener,
) : RecyclerView.ViewHolder(viewBinding.root), DownloadActionListener {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemInstallBtnClickListener: DownloadActionListener,
        ): InstallItemHolder {
            return InstallItemHolder(
                viewBinding = ModDetailInstallBtnsSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onItemInstallBtnClickListener = onItemInstallBtnClickListener,
            )
        }
    }

    /**
     * Set only by a bind with a non-blank root and files; while it is null or blank,
     * updateProgress, syncWorkProgress and scheduleRefresh do nothing.
     */
    private var folderPath: String? = null
    /**
     * Maps each bound file to its work tag from DownloadTag.of; cleared and refilled on each
     * non-empty bind and walked by every refresh tick.
     */
    private val pathByFile = HashMap<ItemFile, String>()
    /**
     * Created once and reused, so removeCallbacks can match the exact instance that was posted.
     */
    private var refreshRunnable: Runnable? = null

    fun bindItems(rootPath: String?, items: List<ItemFile>?) {
        // Buttons of an earlier binding (another folder or file) are removed; this binding's stay.
        val ids = items.orEmpty().map { (rootPath + it.path).hashCode() }
        // Walks backwards so removing a child does not shift the indexes still to visit; children
        // that are not DownloadButton, such as the loading bar, are kept.
        for (i in viewBinding.container.childCount - 1 downTo 0) {
            val child = viewBinding.container.getChildAt(i)
            if (child is DownloadButton && child.id !in ids) viewBinding.container.removeViewAt(i)
        }
        // An empty or blank binding returns after the cleanup, leaving folderPath, pathByFile and
        // any running loop as they were.
        if (rootPath.isNullOrBlank() || items.isNullOrEmpty()) {
            return
        }

        folderPath = rootPath
        pathByFile.clear()

        for (item in items) {
            pathByFile[item] = DownloadTag.of(rootPath, item.path)

            // Each button's view id is derived from the folder and the file path
            val id = (folderPath + item.path).hashCode()
            val hasButton = viewBinding.container.findViewById<DownloadButton?>(id) != null
            // Existing buttons are left in place, so rebinding the same files keeps their state
            // until the next tick.
            if (!hasButton) {
                val btn = DownloadButton(itemView.context).apply {
                    this.id = id
                    setOnBtnClickListener(this@InstallItemHolder)
                    itemFile = item
                    updateProgress(this, item)
                }

                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                viewBinding.progressBarLoadingInstallBtn.hide()
                viewBinding.container.addView(btn, lp)
            }
        }

        scheduleRefresh()
    }

    private fun updateProgress(
        button: DownloadButton,
        item: ItemFile,
        fileSize: Int? = null,
        progress: Int? = null,
    ) {
        val root = folderPath ?: return
        if (root.isBlank()) return

        // A file already cached under the folder shows the open state, whatever the job reports.
        if (FileUtils.isItemCached(itemView.context, root, item)) {
            button.showOpenState()
        } else {
            // Progress 512 with file_size 2048 gives 512 / 2048 * 100 = 25 percent; a file_size of
            // 0 gives 0 rather than dividing by it.
            if (progress != null && fileSize != null) {
                val percent = if (fileSize != 0) ((progress.toDouble() / fileSize) * 100).toInt() else 0
                button.setProgress(percent)
            } else {
                button.showDownloadState()
            }
        }
    }

    private fun syncWorkProgress() {
        if (itemView.context == null || pathByFile.isEmpty()) return
        val root = folderPath ?: return
        if (root.isBlank()) return

        val ctx = itemView.context
        val wm = WorkManager.getInstance(ctx)

        pathByFile.forEach { (item, basePath) ->
            val entries = activeWorkInfos(wm.getWorkInfosByTag(basePath).get())
            // Only the first active job's progress is used; with no running or enqueued job both
            // sizes stay null and the button falls back to the open or download state.
            val progressData = if (entries.isNullOrEmpty()) null else entries.first().progress

            val id = (root + item.path).hashCode()
            val btn = viewBinding.container.findViewById<DownloadButton?>(id)
            if (btn != null) {
                // Missing keys read as 0, so an active job that has not reported yet shows 0
                // percent.
                val fileSize = progressData?.getInt("file_size", 0)
                val progress = progressData?.getInt("progress", 0)
                updateProgress(btn, item, fileSize, progress)
            }
        }
    }

    // Keeps only work that is still running or waiting to run
    private fun activeWorkInfos(list: List<WorkInfo>?): List<WorkInfo>? {
        // Null or empty input gives null, but a list whose jobs have all finished gives an empty
        // list, so callers check both.
        if (list.isNullOrEmpty()) return null
        return list.filter { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
    }

    fun onPause() {
        cancelRefresh()
    }

    fun cancelRefresh() {
        if (itemView.context == null) return
        refreshRunnable?.let { viewBinding.container.removeCallbacks(it) }
    }

    private fun getRefreshRunnable(): Runnable {
        if (refreshRunnable == null) {
            refreshRunnable = Runnable { onRefreshTick() }
        }
        return refreshRunnable!!
    }

    private fun onRefreshTick() {
        syncWorkProgress()
        // Each tick reposts itself a second later, so the loop runs until cancelRefresh removes
        // it.
        refreshRunnable?.let { viewBinding.container.postDelayed(it, 1000L) }
    }

    private fun scheduleRefresh() {
        if (itemView.context == null || folderPath.isNullOrBlank()) return

        // Cancelling first means repeated binds restart one loop instead of stacking several.
        cancelRefresh()
        viewBinding.container.postDelayed(getRefreshRunnable(), 1000L)
    }

    override fun onDownload(itemFile: ItemFile) {
        onItemInstallBtnClickListener.onDownload(itemFile)
    }

    override fun onOpen(itemFile: ItemFile?) {
        // With a null file the id is built from the text null, so normally no button is found and
        // only the listener is told.
        val id = (folderPath + itemFile?.path).hashCode()
        val btn = viewBinding.container.findViewById<DownloadButton?>(id)
        if (btn != null && itemFile != null) {
            updateProgress(btn, itemFile)
        }
        onItemInstallBtnClickListener.onOpen(itemFile)
    }

    override fun onCancel(itemFile: ItemFile) {
        val id = (folderPath + itemFile.path).hashCode()
        val btn = viewBinding.container.findViewById<DownloadButton?>(id)
        if (btn != null) {
            // Zero sizes make an uncached file show 0 percent until the next tick, which shows the
            // download state once no job is running or enqueued.
            updateProgress(btn, itemFile, fileSize = 0, progress = 0)
        }
        onItemInstallBtnClickListener.onCancel(itemFile)
    }
}
