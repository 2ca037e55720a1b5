/*
 * Builds file locations under the app's external files directory, either in its "Temp" subfolder
 * or at its root, and cleans file names with toSafeFileName before use. isItemCached checks the
 * download records in AppConfig.instance.cachedFiles against the files actually on disk. unzip and
 * zip copy data in 8192-byte chunks. Both catch every exception and only print it, so callers get
 * no signal when an archive is partial or missing.
 */
package app.common

import android.content.Context
import com.cytetra.craftedmaps.repository.model.ItemFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object FileUtils {

    /**
     * Unlike getTempFile, the name is not passed through toSafeFileName, so any dots in it stay as
     * they are.
     */
    fun getAvatarFile(context: Context, name: String): File {
        return File(context.getExternalFilesDir("Temp"), "avatar_${name}.jpg")
    }

    fun getTempDirectory(context: Context, dirName: String?): File? {
        // A null or blank name gives null instead of pointing at the Temp folder itself.
        if (dirName.isNullOrBlank()) return null
        return File(context.getExternalFilesDir("Temp"), "$dirName/")
    }

    fun getTempFile(context: Context, fileName: String?): File? {
        if (fileName.isNullOrBlank()) return null
        return File(context.getExternalFilesDir("Temp"), toSafeFileName(fileName))
    }

    fun getExternalFile(context: Context, fileName: String?): File? {
        if (fileName.isNullOrBlank()) return null
        return File(context.getExternalFilesDir(null), toSafeFileName(fileName))
    }

    /**
     * True only if a download record matches both the item UUID and the file path and that file
     * still exists on external storage. With no records, the answer is
     * false.
     */
    fun isItemCached(context: Context, itemUUID: String, itemFile: ItemFile): Boolean {
        if (AppConfig.instance.cachedFiles.isEmpty()) {
            return false
        }
        val file = AppConfig.instance.cachedFiles.find { it.itemUUID == itemUUID && it.path == itemFile.path }
            ?: return false

        // Only the first record matching both UUID and path is checked, so a later duplicate
        // record whose file exists is never considered.
        val externalFile = getExternalFile(context, file.file)
        return externalFile?.exists() ?: false
    }

    /**
     * Writes every entry under destDir. Parent folders are created as needed, so archives without
     * explicit directory entries still extract.
     */
    fun unzip(zipFile: File, destDir: File) {
        val inputStream = ZipInputStream(BufferedInputStream(zipFile.inputStream()))
        var outputStream: FileOutputStream? = null
        try {
            var zipEntry: ZipEntry?
            val buffer = ByteArray(8192)
            // The canonical path resolves "..", so an entry such as "../x" yields a path that
            // fails the check below.
            val destPath = destDir.canonicalPath
            while (inputStream.nextEntry.also { zipEntry = it } != null) {
                val file = File(destDir, zipEntry!!.name)
                val filePath = file.canonicalPath
                // Appending the separator stops a sibling folder from passing the prefix test:
                // with destPath "/d", the path "/d2/f" starts with "/d" but not with "/d/". The
                // SecurityException lands in the catch below, so extraction stops at that entry
                // and any files already written stay.
                if (filePath != destPath && !filePath.startsWith(destPath + File.separator)) {
                    throw SecurityException("Entry is outside of the target dir: ${zipEntry!!.name}")
                }
                // A directory entry is created itself; for a file entry only its parent folder is
                // created.
                val dir: File = if (zipEntry!!.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Can not find file ${dir.absolutePath}")
                }
                if (!zipEntry!!.isDirectory) {
                    outputStream = FileOutputStream(file)
                    var count: Int
                    // ZipInputStream.read returns -1 at the end of the current entry, not at the
                    // end of the archive, so this loop copies exactly one file.
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.close()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        outputStream?.close()
        inputStream.close()
    }

    /**
     * Only the last dot survives, as the extension separator: "a.b.zip" becomes "a_b.zip". A name
     * with no dot gives an empty extension and comes back unchanged.
     */
    fun toSafeFileName(name: String): String {
        val baseName = name.substringBeforeLast(".")
        val extension = name.substringAfterLast(baseName)
        return baseName.replace(".", "_") + extension
    }

    /**
     * A plain file is stored under its bare name, so two inputs that share a name produce
     * duplicate entries. A directory keeps its own folder name as the prefix of its entries.
     */
    fun zip(inputFiles: List<String>, outputFile: String) {
        try {
            var bufferSize = 8192
            var origin: BufferedInputStream?
            val dos = ZipOutputStream(BufferedOutputStream(FileOutputStream(outputFile)))
            val data = ByteArray(bufferSize)
            // The finally blocks close the archive and each input file also when a read or write
            // throws.
            try {
                for (file in inputFiles) {
                    val source = File(file)
                    if (source.isDirectory) {
                        // The length of the parent's path is cut off every entry name. A directory
                        // with no parent passes 0, so its entries keep their full paths.
                        addDirectoryToZip(dos, source, source.parent?.length ?: 0)
                    } else {
                        origin = BufferedInputStream(FileInputStream(source), bufferSize)
                        try {
                            dos.putNextEntry(ZipEntry(source.name))
                            var readFile: Int
                            while ( origin.read(data, 0, bufferSize).also { readFile = it } != -1 ) {
                                dos.write(data, 0, readFile)
                            }
                        } finally {
                            origin.close()
                        }
                    }
                }
            } finally {
                dos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds only regular files, recursing into subfolders, so empty directories produce no entries.
     * With baseLen 4 for "/a/b", the file "/a/b/dir/x.txt" gets the entry name "/dir/x.txt".
     */
    fun addDirectoryToZip(
        dos: ZipOutputStream,
        file: File,
        baseLen: Int
    ) {
        // listFiles returns null when the path is not a readable directory; in that case nothing
        // is added.
        val fileArray = file.listFiles() ?: return

        for (child in fileArray) {
            if (child.isDirectory) {
                // The same baseLen is passed down, so nested entries stay relative to the
                // top-level parent.
                addDirectoryToZip(dos, child, baseLen)
            } else {
                // buffer size
                val bufferSize = 8192

                // entry name relative to the base directory
                val entry = child.path.substring(baseLen)
                val origin = BufferedInputStream(FileInputStream(child.path), bufferSize)
                // use closes the file also when a read or write throws.
                origin.use {
                    dos.putNextEntry(ZipEntry(entry))
                    var readData: Int
                    val data = ByteArray(bufferSize)
                    while (origin.read(data, 0, bufferSize).also { readData = it } != -1) {
                        dos.write(data, 0, readData)
                    }
                }
            }
        }
    }
}
