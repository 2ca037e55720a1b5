/*
 * Checks item list screens against the server from startStandInServer, opening each root-graph
 * destination in a bare AppCompatActivity as ItemScreensTest does. The activity controller and nav
 * host are kept in fields so a test can recreate the activity and find the current fragment
 * afterwards. Two helpers read the lists differently: items gives every loaded item from the
 * adapter under the native-ad wrapper, while names gives only the rows currently bound on screen.
 * Tests cover paging and re-sorting a tag's list, restoring an open sort sheet, saving an
 * items_url list, and moving from the tag lists screen to one tag's items.
 */
package com.cytetra.craftedmaps.screen.modList

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.AdWrapperAdapter
import app.cache.repository.ModItemRepository
import app.common.AppConfig
import app.ui.adapter.BaseAdapter
import backend.StandInServer
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.R
import dialog.SortPickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testutil.awaitMain
import testutil.startStandInServer

/** Item lists (by tag, page by page, re-sorted; by items_url, saved) and the tag lists screen. */
@RunWith(RobolectricTestRunner::class)
class ItemListsTest {
    private lateinit var server: StandInServer
    private lateinit var host: NavHostFragment
    /**
     * Kept so a test can call recreate on the same activity and then read the restored fragments.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun startServer() {
        server = startStandInServer()
    }

    @After
    fun stopServer() = server.stop()

    /** A root-graph destination opened with its arguments, as the graph's global actions do. */
    private fun open(destination: Int, vararg args: Pair<String, Any?>): View {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup()
        val activity = controller.get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_root).apply { startDestination = destination }
        host.navController.setGraph(graph, bundleOf(*args))
        host.childFragmentManager.executePendingTransactions()
        return current().requireView()
    }

    /**
     * The fragment the nav host shows now, which changes after navigating from the tag lists.
     */
    private fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** The item names the list's adapter shows (under the native-ad wrapper). */
    private fun items(list: RecyclerView) =
        ((list.adapter as AdWrapperAdapter).originalAdapter as BaseAdapter).getItems().map { (it as ModItemModel).name }

    /**
     * Only attached children are read, and rows without a text_view_name are skipped.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_view_name)?.text?.toString() }

    @Test
    fun tagListLoadsPageByPageAndResorts() {
        // With the added items, tag 3 holds 27 in all: 20 arrive on the first page and the other 7
        // after scrolling to the end.
        server.addItems(3, 25)
        val screen = open(R.id.mod_list_fragment, "tag_list_id" to 3, "name" to "Parkour", "type" to "newest")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { items(list).size == 20 }
        assertEquals(listOf("Ice Parkour", "Lava Run", "Extra 25"), items(list).take(3))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        awaitMain { items(list).size == 27 }
        // A second scroll to the end shows "Extra 1" but must leave the count at 27, so no further
        // page is fetched.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        awaitMain { "Extra 1" in names(list) }
        assertEquals(27, items(list).size)

        screen.findViewById<View>(R.id.btn_sort).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The picker's rows share a container two levels above a title. Index 2 is "Top likes",
        // and choosing it reloads from the first page, so the list is back to 20 items in the new
        // order.
        val rows = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_view_title).parent.parent as ViewGroup
        rows.getChildAt(2).performClick()
        awaitMain { items(list).take(4) == listOf("Extra 25", "Extra 24", "Extra 23", "Ice Parkour") }
        assertEquals(20, items(list).size)
        assertEquals("Top likes", screen.findViewById<TextView>(R.id.text_view_sort).text.toString())
    }

    @Test
    fun theSortSheetOpenWhenTheScreenIsRecreatedComesBack() {
        val screen = open(R.id.mod_list_fragment, "tag_list_id" to 3, "name" to "Parkour", "type" to "newest")
        awaitMain { items(screen.findViewById(R.id.recycler_view)).size == 2 }
        screen.findViewById<View>(R.id.btn_sort).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Recreating with the sort sheet open must restore a SortPickerDialog under the
        // "mods-sort-picker" tag in the restored list fragment's child manager.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ModListFragment>().single()
        assertTrue(restored.childFragmentManager.findFragmentByTag("mods-sort-picker") is SortPickerDialog)
    }

    @Test
    fun itemsUrlListIsSavedToTheLibrary() {
        // An items_url list is fetched from that path rather than by tag; it must load 7 items.
        val screen = open(R.id.mod_list_fragment, "items_url" to "home/1/items", "name" to "Top liked")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { items(list).size == 7 }
        // Saving asks for confirmation, and after the positive button the library repository must
        // hold these items.
        screen.findViewById<View>(R.id.btn_save_all).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { runBlocking { ModItemRepository.getInstance().getModItems() }.map { it.name }.containsAll(listOf("Sky Islands", "Jungle Temple")) }
    }

    @Test
    fun tagListsScreenOpensATagsItems() {
        val screen = open(R.id.taglists_fragment)
        val tags = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The tag lists screen shows four tags; tapping index 2, "Parkour", opens that tag's item
        // list.
        awaitMain { names(tags) == listOf("Adventure", "Survival", "Parkour", "City") }
        tags.getChildAt(2).performClick()
        // The new destination counts as ready only once its list has the ad-wrapped adapter,
        // because items would fail its casts before then.
        awaitMain { (current().view?.findViewById<View>(R.id.recycler_view) as? RecyclerView)?.adapter is AdWrapperAdapter }
        val list = current().requireView()
        awaitMain { items(list.findViewById(R.id.recycler_view)) == listOf("Ice Parkour", "Lava Run") }
        assertEquals("Parkour", list.findViewById<TextView>(R.id.text_view_title).text.toString())
    }
}
