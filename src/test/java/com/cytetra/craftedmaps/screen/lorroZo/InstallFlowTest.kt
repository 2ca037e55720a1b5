package com.cytetra.craftedmaps.screen.lorroZo

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.common.FileUtils
import app.download.ui.DownloadButton
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import quota.DownloadQuota
import repository.api.Api
import testutil.awaitMain
import testutil.startStandInServer

/** From the start: an item page's install button downloads through the worker, then opens the file in the game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class InstallFlowTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = startStandInServer()
        AppConfig.getInstance().apply {
            isLoggedIn = false
            sortMode = 0
        }
        // The game is installed (install and open need it).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
    }

    @After
    fun stop() = server.stop()

    private fun openItem(uuid: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("item_uuid", uuid)).setup().get()
    }

    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun button(): DownloadButton? {
        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        val holder = (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == 123 }
            ?.let { list.findViewHolderForAdapterPosition(it) } ?: return null
        return (holder.itemView as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .filterIsInstance<DownloadButton>().firstOrNull()
    }

    private fun label() = button()?.findViewById<TextView>(R.id.text_view_btn_name)?.text?.toString()

    @Test
    fun installDownloadsTheWorldThenOpensItInTheGame() {
        openItem("sky-islands")
        awaitMain { label()?.startsWith("DOWNLOAD") == true }
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()

        awaitMain { label()?.startsWith("OPEN") == true }
        val world = FileUtils.getExternalFile(activity, "sky-islands.mcworld")!!
        assertTrue(world.exists())
        runBlocking {
            assertEquals(121, Api().getItemDetail("sky-islands")!!.data!!.downloadNum)
            assertNotNull(ModItemRepository.getInstance().getModItem("sky-islands"))
        }

        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals("com.mojang.minecraftpe", open.`package`)
        assertEquals("content://com.cytetra.craftedmaps.provider/external_files/sky-islands.mcworld", open.data.toString())
    }

    @Test
    fun pastTheFreeLimitInstallShowsTheQuotaAlert() {
        AppConfig.getInstance().sortMode = DownloadQuota.freeDownloadLimit()
        openItem("lava-run")
        awaitMain { label()?.startsWith("DOWNLOAD") == true }
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()

        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.option_watch_ad) != null }
        assertTrue(label()!!.startsWith("DOWNLOAD"))
        assertEquals(DownloadQuota.freeDownloadLimit(), AppConfig.getInstance().sortMode)
    }

    @Test
    fun unpaidInstallOfAPremiumItemOpensTheSubscriptionScreen() {
        openItem("ice-parkour")
        awaitMain { label()?.startsWith("DOWNLOAD") == true }
        button()!!.findViewById<View>(R.id.view_item_install_btn).performClick()

        awaitMain { activity.findNavController(R.id.root_nav_host).currentDestination?.id == R.id.subscription_fragment }
        assertEquals(false, FileUtils.getExternalFile(activity, "ice-parkour.mcworld")!!.exists())
    }
}
