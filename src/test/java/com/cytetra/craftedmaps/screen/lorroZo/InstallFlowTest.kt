/*
 * Robolectric tests for the item page's install flow. MainActivity is opened with an item_uuid
 * extra, the page's DownloadButton is found in its list, and taps drive a download from a local
 * server through to opening the world file in the game's package. Other tests cover the free
 * download limit and its quota dialog, premium items, the rating prompt before opening, cancelling
 * a running download, an answer that the app is too old, and rebinding an install row. start
 * resets login and sortMode, clears FileProvider's root cache and registers the game package. stop
 * resets Remote Config defaults and limit.
 */
package com.cytetra.craftedmaps.screen.lorroZo

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.common.FileUtils
import app.download.ui.DownloadButton
import app.ui.adapter.InstallItemHolder
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lorrozo.LorroZoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import quota.DownloadQuota
import listener.DownloadActionListener
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import repository.api.Api
import testutil.awaitMain
import testutil.startStandInServer
import testutil.statusServer

/** From the start: an item page's install button downloads through the worker, then opens the file in the game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class InstallFlowTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    /**
     * Kept so that tests can pause and resume the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        server = startStandInServer()
        AppConfig.getInstance().apply {
            isLoggedIn = false
            // Starts at 0 for each test; the quota test raises it to the free download limit.
            sortMode = 0
        }
        // FileProvider keeps each authority's roots for the process; each test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The game is installed (install and open need it).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
    }

    @After
    fun stop() {
        server.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        AppConfig.getInstance().limit = 0
    }

    private fun openItem(uuid: String) {
        // The item_uuid extra makes MainActivity open that item's page at start.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("item_uuid", uuid)).setup()
        activity = controller.get()
    }

    /**
     * The root nav host's primary navigation fragment is the page currently shown.
     */
    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Looks for the first adapter position with view type 123 and returns null while that row has
     * no bound holder. Otherwise it returns the first direct child of the row that is a
     * DownloadButton.
     */
    private fun button(): DownloadButton? {
        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        val holder = (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == 123 }
            ?.let { list.findViewHolderForAdapterPosition(it) } ?: return null
        return (holder.itemView as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .filterIsInstance<DownloadButton>().firstOrNull()
    }

    /**
     * Gives texts such as "DOWNLOAD (Sky Islands) 50%" while a download runs.
     */
    private fun label() = button()?.findViewById<TextView>(R.id.text_view_btn_name)?.text?.toString()

    /** Opens the item's page and taps its install button once it offers the download. */
    private fun openItemAndTapInstall(uuid: String) {
        openItem(uuid)
        // The tap is made only once the label starts with DOWNLOAD.
        awaitMain { label()?.startsWith("DOWNLOAD") == true }
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()
    }

    @Test
    fun installDownloadsTheWorldThenOpensItInTheGame() {
        openItemAndTapInstall("sky-islands")

        // The label switches to OPEN once the download completes.
        awaitMain { label()?.startsWith("OPEN") == true }
        val world = FileUtils.getExternalFile(activity, "sky-islands.mcworld")!!
        assertTrue(world.exists())
        runBlocking {
            // The server's download count for sky-islands reads 121 after this install, and the
            // item is saved in the local repository.
            assertEquals(121, Api().getItemDetail("sky-islands")!!.data!!.downloadNum)
            assertNotNull(ModItemRepository.getInstance().getModItem("sky-islands"))
        }

        // A second tap on the same button now opens the world.
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals("com.mojang.minecraftpe", open.`package`)
        // The URI uses the app's FileProvider authority and its external_files root. Clearing
        // sCache in start makes that root resolve to this test's files directory.
        assertEquals("content://com.cytetra.craftedmaps.provider/external_files/sky-islands.mcworld", open.data.toString())
    }

    @Test
    fun anItemBeingInstalledIsShownBookmarked() {
        openItem("sky-islands")
        awaitMain { label()?.startsWith("DOWNLOAD") == true }
        val page = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        val shown = mutableListOf<Boolean>()
        // Collects the bookmarked flag of each emitted modItem in the page's lifecycle scope.
        // Collection starts before the tap so emissions caused by the install are seen.
        page.lifecycleScope.launch { ViewModelProvider(page)[LorroZoViewModel::class.java].modItem.collect { shown += it?.bookmarked == true } }
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()
        // Passes as soon as any emission shows the item bookmarked.
        awaitMain { true in shown }
    }

    @Test
    fun pastTheFreeLimitInstallShowsTheQuotaAlertWhosePremiumOptionOpensTheSubscription() {
        // Already at the limit, so the next install hits the quota.
        AppConfig.getInstance().sortMode = DownloadQuota.freeDownloadLimit()
        openItemAndTapInstall("lava-run")

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.option_watch_ad) != null }
        // No download started: the label still reads DOWNLOAD and sortMode is unchanged.
        assertTrue(label()!!.startsWith("DOWNLOAD"))
        assertEquals(DownloadQuota.freeDownloadLimit(), AppConfig.getInstance().sortMode)
        // Both options show their word and take room on the screen.
        val watchAd = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.option_watch_ad)
        val premium = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.option_premium)
        // Waits for layout, because widths and heights stay 0 until the dialog has been measured.
        awaitMain { watchAd.width > 0 && watchAd.height > 0 && premium.width > 0 && premium.height > 0 }
        assertEquals("Watch an ad", (watchAd.getChildAt(0) as TextView).text.toString())
        assertEquals("Go premium", premium.text.toString())

        premium.performClick()
        awaitMain { activity.findNavController(R.id.root_nav_host).currentDestination?.id == R.id.subscription_fragment }
    }

    @Test
    fun unpaidInstallOfAPremiumItemOpensTheSubscriptionScreen() {
        // This item's install without payment leads to the subscription screen, and no file is
        // written.
        openItemAndTapInstall("ice-parkour")

        awaitMain { activity.findNavController(R.id.root_nav_host).currentDestination?.id == R.id.subscription_fragment }
        assertEquals(false, FileUtils.getExternalFile(activity, "ice-parkour.mcworld")!!.exists())
    }

    @Test
    fun openingAfterEnoughInstallsAsksForARatingAndOpensOnceRated() {
        openItemAndTapInstall("sky-islands")
        awaitMain { label()?.startsWith("OPEN") == true }
        // The rating settings are set only after the download, so they apply to the open tap that
        // follows.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("rvw_info" to """{"title": "Enjoying it?", "message": "Rate us",
            "delay_num": 0, "min_rev": 0, "min_rev_rated": 0, "check_on_current_version": false, "ok_label": "Rate", "cancel_label": "Later"}"""))

        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Rate", alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // Nothing has been started yet: the dialog holds back the open.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper so the review flow's callbacks run.
        shadowOf(activity.mainLooper).idle()
        // The review flow ends at once without a card, so back in the app the store page opens...
        controller.pause().resume()
        assertEquals("market", shadowOf(activity).nextStartedActivity.data.scheme)
        // ...and coming back from it counts as rated: the world opens in the game.
        Thread.sleep(5)
        controller.pause().resume()
        assertEquals("com.mojang.minecraftpe", shadowOf(activity).nextStartedActivity.`package`)
        awaitMain { AppConfig.getInstance().limit == 25 }
    }

    @Test
    fun aRunningDownloadShowsItsProgressAndTheEndIconCancelsIt() {
        // A store that sends half of a map file, then holds the rest until released.
        val release = CountDownLatch(1)
        // Port 0 lets the system pick a free port. A cached pool keeps a held handler from
        // blocking other requests.
        val store = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        store.executor = Executors.newCachedThreadPool()
        store.createContext("/maps/") { ex ->
            val bytes = ByteArray(64 * 1024)
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes, 0, bytes.size / 2)
            ex.responseBody.flush()
            // Holds for up to 10 s. The write after release can fail once the client has gone, so
            // the IOException is ignored.
            release.await(10, TimeUnit.SECONDS)
            try { ex.responseBody.write(bytes, bytes.size / 2, bytes.size / 2); ex.close() } catch (_: IOException) {}
        }
        store.start()
        // Points the app's storage base URL at this server, so the map file request comes here.
        AppConfig.getInstance().storageUrl = "http://localhost:${store.address.port}"
        try {
            openItemAndTapInstall("sky-islands")
            awaitMain { label() == "DOWNLOAD (Sky Islands) 50%" }

            // The end icon cancels the running download, and the label returns to plain DOWNLOAD.
            button()!!.findViewById<View>(R.id.image_view_btn_end).performClick()
            awaitMain { label() == "DOWNLOAD (Sky Islands)" }
        } finally {
            // Stopping the server and releasing the latch in finally keeps the handler thread from
            // waiting the full 10 s when an assertion fails.
            store.stop(0)
            release.countDown()
        }
        // Cancelling leaves no world file behind.
        assertFalse(FileUtils.getExternalFile(activity, "sky-islands.mcworld")!!.exists())
    }

    @Test
    fun aStoreAnswerThatTheAppIsTooOldOffersTheUpdate() {
        // This server answers every /maps/ request with status 403 and the code 8001.
        val store = statusServer("/maps/", 403, 8001)
        AppConfig.getInstance().storageUrl = "http://localhost:${store.address.port}"
        try {
            openItemAndTapInstall("sky-islands")
            awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "New Version Update" }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(activity.mainLooper).idle()
            // The positive button starts an activity whose URL contains the app's package name.
            assertTrue(shadowOf(activity).nextStartedActivity.data.toString().contains("com.cytetra.craftedmaps"))
        } finally {
            store.stop(0)
        }
    }

    @Test
    fun anInstallRowBoundToAnotherItemShowsOnlyThatItemsButtons() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The listener does nothing; the test checks only which buttons the row shows.
        val row = InstallItemHolder.create(FrameLayout(context), object : DownloadActionListener {
            override fun onDownload(itemFile: ItemFile) {}
            override fun onOpen(itemFile: ItemFile?) {}
            override fun onCancel(itemFile: ItemFile) {}
        })
        val harbor = ItemFile("Harbor Town", "maps/harbor-town.zip")
        row.bindItems("castle-keep", listOf(ItemFile("Castle Keep", "maps/castle-keep.zip")))
        // Binding the same row to another item replaces its buttons.
        row.bindItems("harbor-town", listOf(harbor))
        val container = row.itemView as ViewGroup
        val buttons = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<DownloadButton>()
        // Only Harbor Town's button remains after the second bind.
        assertEquals(listOf(harbor), buttons.map { it.itemFile })
    }
}
