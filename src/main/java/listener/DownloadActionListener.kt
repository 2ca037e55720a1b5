package listener

import com.cytetra.craftedmaps.repository.model.ItemFile

/**
 * What a DownloadButton asks for: download a file, open a downloaded one, or cancel a running
 * download. InstallItemHolder passes the calls on to the screen.
 */
interface DownloadActionListener {
    /**
     * Only onOpen accepts a null file; onDownload and onCancel always need one.
     */
    fun onDownload(itemFile: ItemFile)
    fun onOpen(itemFile: ItemFile?)
    fun onCancel(itemFile: ItemFile)
}
