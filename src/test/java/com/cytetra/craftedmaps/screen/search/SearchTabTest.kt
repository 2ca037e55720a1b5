/*
 * Checks the search tab against a local server. It covers queries sent through the keyboard search
 * action, the empty-results layout, the empty-query toast, and recent searches that outlast
 * reopening the tab. It also checks the connection-error dialog from a server that answers only
 * with an error status. Results are read by unwrapping AdWrapperAdapter to its BaseAdapter and
 * mapping items to names. Most checks poll with awaitMain because results arrive asynchronously.
 */
package com.cytetra.craftedmaps.screen.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.interstitial.AdWrapperAdapter
import app.common.AppConfig
import app.ui.adapter.BaseAdapter
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import testutil.openScreen
import testutil.startStandInServer
import testutil.statusServer

/** The search tab: results from the stand-in server, the empty layout, the empty query, recent searches. */
@RunWith(RobolectricTestRunner::class)
class SearchTabTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandInServer()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call opens a fresh screen, so a second call in one test sees only the state the tab
     * restores, such as recent searches.
     */
    private fun openTab(): View = openScreen(R.id.tab_search_fragment, R.xml.nav_tab_search).first.requireView()

    /**
     * The casts assume the ad wrapper around a BaseAdapter and ModItemModel items, and any other
     * item type throws ClassCastException.
     */
    private fun results(tab: View) = ((tab.findViewById<RecyclerView>(R.id.recycler_view).adapter as AdWrapperAdapter)
        .originalAdapter as BaseAdapter).getItems().map { (it as ModItemModel).name }

    /**
     * Setting the text alone does not search, and the IME search action is what submits the query.
     */
    private fun search(tab: View, word: String) {
        val field = tab.findViewById<EditText>(R.id.edit_text_search)
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchShowsMatchesAndKeepsRecentSearches() {
        var tab = openTab()
        search(tab, "KEEP")
        // "KEEP" matching "Castle Keep" shows the match ignores case.
        awaitMain { results(tab) == listOf("Castle Keep") }
        search(tab, "zzz")
        awaitMain { tab.findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), results(tab))

        tab.findViewById<View>(R.id.image_view_clear_search_input).performClick()
        assertEquals("", tab.findViewById<EditText>(R.id.edit_text_search).text.toString())
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called directly to simulate a pull-to-refresh with the now
        // empty query.
        val swipe = tab.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(tab.context.getString(R.string.error_search_query_empty), ShadowToast.getTextOfLatestToast())

        // Recent searches list newest first, so "zzz" comes before "KEEP".
        tab = openTab()
        val recent = tab.findViewById<LinearLayout>(R.id.list_recent_searches)
        awaitMain { recent.childCount >= 2 }
        val chips = (0 until recent.childCount).map { recent.getChildAt(it) }
        assertEquals(listOf("zzz", "KEEP"), chips.take(2).map { it.findViewById<TextView>(R.id.text_view).text.toString() })
        // Tapping the older chip reruns that query, and the placeholder layout must be hidden once
        // results show.
        chips[1].performClick()
        awaitMain { results(tab) == listOf("Castle Keep") }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.layout_placeholder).visibility)
    }

    @Test
    fun anOfflineAnswerShowsTheConnectionError() {
        // A backend that answers every request with the offline status 5001 in its error body.
        val offline = statusServer("/", 503, 5001)
        // Every request from the tab now reaches the error server, so the search fails and the tab
        // shows a dialog instead of results.
        AppConfig.getInstance().apiUrl = "http://localhost:${offline.address.port}/"
        try {
            val tab = openTab()
            search(tab, "KEEP")
            awaitMain { ShadowDialog.getLatestDialog() != null }
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
            // Only the prefix is checked, so the rest of the message is free to vary.
            assertEquals(true, message.startsWith("Connection error."))
            assertEquals(emptyList<String>(), results(tab))
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            offline.stop(0)
        }
    }
}
