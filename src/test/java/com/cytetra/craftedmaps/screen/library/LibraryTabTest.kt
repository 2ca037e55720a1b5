/*
 * Robolectric tests for the library tab. One test seeds three items with their file records and
 * files on external storage, selects two by a long press and a tap, and confirms the delete
 * dialog. The other taps a library row in MainActivity and checks that the item page opens for
 * that item. Both run in runBlocking, so repository calls can suspend directly.
 */
package com.cytetra.craftedmaps.screen.library

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cache.repository.ItemFileRepository
import app.cache.repository.ModItemRepository
import app.common.FileUtils
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testutil.awaitMain
import testutil.openScreen
import testutil.startStandInServer

/** The library tab: saved and downloaded items, long press to select, delete with their files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LibraryTabTest {

    @Test
    fun deletingTwoSelectedItemsRemovesThemAndTheirFiles() = runBlocking {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val mine = listOf("Lib A", "Lib B", "Lib C")
        for (name in mine) {
            // Each item has one ItemFile and uses its name as its uuid.
            ModItemRepository.getInstance().addModItem(ModItemModel(name, null, null, false, 0, 0, 0, name, listOf(ItemFile(name, "maps/$name.zip"))))
            ItemFileRepository.getInstance().addItemFile(name, name, "maps/$name.zip", "$name.mcworld")
            // A real file is written for each item so its deletion can be checked.
            FileUtils.getExternalFile(context, "$name.mcworld")!!.writeText(name)
        }
        val tab = openScreen(R.id.tab_library_fragment, R.xml.nav_tab_library).first.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // Finds the laid-out row whose name text matches; returns null if no bound row shows it.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_view_name)?.text == name }
        awaitMain { mine.all { row(it) != null } }

        // The long press enters selection mode with Lib A selected, and the plain tap that follows
        // adds Lib C.
        row("Lib A")!!.performLongClick()
        awaitMain { tab.findViewById<View>(R.id.layout_selection).visibility == View.VISIBLE }
        row("Lib C")!!.performClick()
        val count = tab.findViewById<TextView>(R.id.text_view_selected_count)
        awaitMain { count.text == "2 selected" }
        tab.findViewById<View>(R.id.image_view_delete_selected).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete 2 items from your library?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog runs the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        awaitMain { row("Lib A") == null && row("Lib C") == null }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.layout_selection).visibility)
        // Filtering to the three seeded names keeps entries left by other tests out of the check.
        val left = ModItemRepository.getInstance().getModItems().map { it.name }.filter { it in mine }
        assertEquals(listOf("Lib B"), left)
        assertEquals(listOf("Lib B"), ItemFileRepository.getInstance().getAllItemFiles().map { it.itemUUID }.filter { it in mine })
        // Results follow the order of mine: only Lib B's file is left.
        assertEquals(listOf(false, true, false), mine.map { FileUtils.getExternalFile(context, "$it.mcworld")!!.exists() })
    }

    @Test
    fun tappingAnItemOpensItsPage() = runBlocking {
        val item = ModItemModel("Lib Tap", null, null, false, 0, 0, 0, "lib-tap", emptyList())
        ModItemRepository.getInstance().addModItem(item)
        val server = startStandInServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_library
        // Searches the whole window depth first for the first RecyclerView row showing Lib Tap,
        // since the library list sits inside nested navigation fragments.
        fun row(view: View): View? = when {
            view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text_view_name)?.text == "Lib Tap" }
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        awaitMain { row(activity.window.decorView)?.isShown == true }
        row(activity.window.decorView)!!.performClick()

        val nav = activity.findNavController(R.id.root_nav_host)
        awaitMain { nav.currentDestination?.id == R.id.mod_detail_fragment }
        // The item page receives the ModItemModel as the Serializable argument "mod_item".
        assertEquals("lib-tap", (nav.currentBackStackEntry!!.arguments!!.getSerializable("mod_item") as ModItemModel).uuid)
        server.stop()
    }
}
