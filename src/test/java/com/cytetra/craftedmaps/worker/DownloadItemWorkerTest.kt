/*
 * Runs DownloadScheduler's work through WorkManager and checks the files it leaves behind.
 * download schedules one file of an item, then polls the work under its DownloadTag, and each item
 * is stored in ModItemRepository before its download. The tests cover repacking a world into an
 * .mcworld, saving an add-on as .mcaddon, and the notification that links back to the item. They
 * also cover a world whose level sits in a folder beside a loose file, and a file the server
 * lacks.
 */
package com.cytetra.craftedmaps.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.common.FileUtils
import app.download.DownloadTag
import com.cytetra.craftedmaps.repository.model.ItemFile
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.api.Api
import worker.DownloadScheduler
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import testutil.startStandInServer

/** Item files fetched from the stand-in server by DownloadScheduler's work, as the item page starts it. */
@RunWith(RobolectricTestRunner::class)
class DownloadItemWorkerTest {
    private lateinit var server: StandInServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        server = startStandInServer()
        workManager = WorkManager.getInstance(context)
    }

    @After
    fun tearDown() = server.stop()

    private fun download(uuid: String, path: String): WorkInfo.State {
        DownloadScheduler.schedule(workManager, uuid, path)
        // The tag is rebuilt from the same uuid and path, so it matches the one schedule used, and
        // single() throws if zero or several works carry it.
        val tag = DownloadTag.of(uuid, path)
        // 200 rounds of at least 50 ms each allow about ten seconds before the download is
        // declared stuck.
        repeat(200) {
            // Idling the main looper lets main-thread callbacks run between polls.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfosByTag(tag).get().single()
            // isFinished covers SUCCEEDED, FAILED and CANCELLED, so callers assert which state was
            // reached.
            if (info.state.isFinished) return info.state
            Thread.sleep(50)
        }
        throw AssertionError("download of $path did not finish")
    }

    @Test
    fun worldIsRepackedAndAddonRenamedThenNotified() = runBlocking {
        val item = Api().getItemDetail("harbor-town")!!.data!!
        ModItemRepository.getInstance().addModItem(item)
        // The destructuring needs at least two files, taking the world first and the add-on
        // second.
        val (world, addon) = item.files!!

        assertEquals(WorkInfo.State.SUCCEEDED, download(item.uuid, world.path))
        assertEquals(WorkInfo.State.SUCCEEDED, download(item.uuid, addon.path))

        val mcworld = FileUtils.getExternalFile(context, "harbor-town.mcworld")!!
        // The repacked world must hold exactly these two entries, both at the root.
        ZipFile(mcworld).use { zip ->
            assertEquals(setOf("levelname.txt", "manifest.json"), zip.entries().toList().map { it.name }.toSet())
        }
        assertTrue(FileUtils.getExternalFile(context, "harbor-boats.mcaddon")!!.exists())
        // Both files must be recorded as cached once their work succeeds.
        assertTrue(FileUtils.isItemCached(context, item.uuid, world) && FileUtils.isItemCached(context, item.uuid, addon))

        val manager = context.getSystemService(NotificationManager::class.java)
        val tap = shadowOf(manager).allNotifications.last().contentIntent
        // The newest notification's tap intent must carry the item's uuid under "item_uuid".
        assertEquals(item.uuid, shadowOf(tap).savedIntent.getStringExtra("item_uuid"))
    }

    @Test
    fun aWorldOfOneFolderAndOneFileIsRepackedFromTheFolder() = runBlocking {
        // Two such archives with the names swapped, so that in one of them the file lists first.
        val store = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // For one.zip the entries are a/levelname.txt then b, and for two.zip b/levelname.txt then
        // a. Either way the repacked world must hold only levelname.txt, taken from the folder
        // with its prefix dropped.
        store.createContext("/maps/") { ex ->
            val (folder, file) = if (ex.requestURI.path.endsWith("one.zip")) "a" to "b" else "b" to "a"
            val bytes = ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry("$folder/levelname.txt")); zip.write("World".toByteArray())
                    zip.putNextEntry(ZipEntry(file)); zip.write("note".toByteArray())
                }
            }.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        store.start()
        // Item file paths now resolve against this local server instead of the main one.
        AppConfig.getInstance().storageUrl = "http://localhost:${store.address.port}"
        try {
            // The copy gets a uuid of its own and two paths served by the local server, so it is
            // stored as a new item.
            val item = Api().getItemDetail("lava-run")!!.data!!
                .copy(uuid = "lava-run-folder", files = listOf(ItemFile("", "maps/one.zip"), ItemFile("", "maps/two.zip")))
            ModItemRepository.getInstance().addModItem(item)
            for (name in listOf("one", "two")) {
                assertEquals(WorkInfo.State.SUCCEEDED, download(item.uuid, "maps/$name.zip"))
                // Each .mcworld is named after its zip's base name.
                ZipFile(FileUtils.getExternalFile(context, "$name.mcworld")!!).use { zip ->
                    assertEquals(listOf("levelname.txt"), zip.entries().toList().map { it.name })
                }
            }
        } finally {
            store.stop(0)
        }
    }

    @Test
    fun aFileTheServerLacksFailsAndRecordsNothing() = runBlocking {
        // An item of its own (a stored item keeps its first file list).
        val item = Api().getItemDetail("lava-run")!!.data!!.copy(uuid = "lava-run-gone", files = listOf(ItemFile("", "maps/gone.zip")))
        ModItemRepository.getInstance().addModItem(item)

        // The server has no maps/gone.zip, so the work must end FAILED.
        assertEquals(WorkInfo.State.FAILED, download(item.uuid, "maps/gone.zip"))
        // A failed download must leave neither a cache record nor an .mcworld file.
        assertFalse(FileUtils.isItemCached(context, item.uuid, item.files!![0]))
        assertFalse(FileUtils.getExternalFile(context, "gone.mcworld")!!.exists())
    }
}
