/*
 * Robolectric tests for HomeFragment's feed. The fragment is hosted in a plain AppCompatActivity
 * with the app theme and loads its sections from a local test server. When the server is down it
 * shows an error layout, and pull-to-refresh loads the feed again. Its section view holders are
 * also bound to a full section and then an empty one to check they rebind cleanly. The server is
 * started before each test and stopped after it.
 */
package com.cytetra.craftedmaps.screen.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.AppConfig
import app.home.sections.GridSectionViewHolder
import app.home.sections.HorizontalItemsViewHolder
import app.home.sections.TitledListViewHolder
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import listener.OnItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testutil.startStandInServer

/** The home tab's feed from the stand-in server: its sections, the error layout, pull-to-refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeFeedTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandInServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The theme is set before setup so the fragment's themed views can inflate. commitNow attaches
     * the fragment synchronously, so requireView works at once.
     */
    private fun showHome(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return home.requireView()
    }

    /**
     * Up to 200 rounds of 20 ms of main-looper time plus 20 ms of real sleep; the following
     * assertion reports any timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView, whether shown or not and whether blank or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheServersSections() {
        val home = showHome()
        val list = home.requireViewById<View>(R.id.recycler_view)
        // The Categories section is the marker that the feed has been bound.
        idleUntil { "Categories" in texts(list) }
        val shown = texts(list)
        // list and cards section titles, banner and card items, tags
        for (text in listOf("Most downloaded", "Survival", "Sky Islands", "Desert Survival", "Categories")) {
            assertTrue("$text in $shown", text in shown)
        }
        // A successful load leaves the error layout gone.
        assertEquals(View.GONE, home.requireViewById<View>(R.id.layout_error).visibility)
    }

    @Test
    fun serverDownShowsTheErrorLayoutAndPullToRefreshLoadsTheFeed() {
        // Stopping the server before the fragment starts makes the first load fail.
        server.stop()
        val home = showHome()
        val error = home.requireViewById<View>(R.id.layout_error)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Under maintenance", home.requireViewById<TextView>(R.id.text_view_error_title).text.toString())

        // A new server has a new port, so apiUrl must point at it before the refresh.
        server = StandInServer.start()
        AppConfig.getInstance().apiUrl = server.apiUrl()
        val swipe = home.requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection. The
        // test calls onRefresh directly instead of making a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The fragment sets its refresh listener once it has read the premium status.
        idleUntil { listener.get(swipe) != null }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // texts(home) walks the whole fragment view, the error layout included.
        idleUntil { "Categories" in texts(home) }
        assertTrue("Categories" in texts(home))
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aSectionRowBoundAgainToASectionWithNoItemsShowsThatSectionAlone() {
        // A FrameLayout in a themed activity context is the parent for creating holders outside
        // any RecyclerView.
        val parent = FrameLayout(Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get())
        val seeAll = mutableListOf<Any?>()
        val listener = object : OnItemClickListener {
            // Records the data passed with each click; see-all clicks are expected to carry the
            // section bound last.
            override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) { seeAll += data }
        }
        val full = HomeItemModel("list", "Most downloaded", items = listOf(ModItemModel("Castle Keep", null,
            likeNum = 0, commentNum = 0, downloadNum = 0, uuid = "castle-keep")))
        val empty = HomeItemModel("list", "Survival", items = emptyList())
        // One shared pool for the inner lists of all three holders.
        val pool = RecyclerView.RecycledViewPool()
        // Each holder is bound to full and then to empty, so anything left from the first bind
        // must be replaced.
        val grid = GridSectionViewHolder.create(parent, listener, pool).apply { bind(full, null); bind(empty, null) }
        val titled = TitledListViewHolder.create(parent, listener, pool).apply { bind(full, null); bind(empty, null) }
        val banner = HorizontalItemsViewHolder.create(parent, listener, pool).apply { bind(full, null); bind(empty, null) }
        for (row in listOf(grid.itemView, titled.itemView)) {
            assertEquals("Survival", row.findViewById<TextView>(R.id.text_view_section).text.toString())
            row.findViewById<View>(R.id.text_view_see_all).performClick()
        }
        // Both see-all clicks report the empty section, not the full one.
        assertEquals(listOf(empty, empty), seeAll)
        for (row in listOf(grid.itemView, titled.itemView, banner.itemView)) {
            // After the rebind every inner list has zero items, the banner row's included.
            assertEquals(0, row.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        }
    }
}
