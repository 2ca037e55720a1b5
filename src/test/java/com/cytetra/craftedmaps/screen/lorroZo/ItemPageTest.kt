package com.cytetra.craftedmaps.screen.lorroZo

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.MainActivity
import com.cytetra.craftedmaps.screen.login.LoginActivity
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import repository.api.Api
import java.util.concurrent.TimeUnit

/** The item page and the screens it opens (preview, comments, report), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ItemPageTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    private val api = Api()

    @Before
    fun start() {
        server = StandInServer.start()
        AppConfig.getInstance().apiUrl = server.apiUrl()
        AppConfig.getInstance().storageUrl = server.storeUrl()
        AppConfig.getInstance().user = null
        AppConfig.getInstance().viewedIds.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun navigate(action: Int, vararg args: Pair<String, Any?>) {
        activity.findNavController(R.id.root_nav_host).navigate(action, bundleOf(*args))
        ShadowLooper.idleMainLooper()
    }

    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The item page's row of the given section code (120 images ... 127 related). */
    private fun row(code: Int): View {
        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == code }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun signIn() = runBlocking { AppConfig.getInstance().user = api.signIn("tester")!!.data }

    @Test
    fun itemPageShowsTheItemAndThePreviewPagesThroughItsImages() {
        navigate(R.id.action_open_mod_detail, "mod_item_uuid" to "castle-keep")
        idleUntil { "Harbor Town" in texts(screen()) && "Great moat!" in texts(screen()) }
        val shown = texts(screen())
        for (text in listOf("Castle Keep", "12", "340", "2", "Premium map", "The keep is huge.", "Harbor Town")) {
            assertTrue("$text in $shown", text in shown)
        }
        val description = row(125).findViewById<TextView>(R.id.text_view_item_description).text as Spanned
        assertEquals("https://example.com/castle-keep", description.getSpans(0, description.length, URLSpan::class.java).single().url)
        assertTrue(row(125).findViewById<TextView>(R.id.text_view_item_versions).text.contains("1.19 - 1.21"))
        assertTrue(row(123).findViewById<ViewGroup>(R.id.progress_bar_loading_install_btn).parent.let { (it as ViewGroup).childCount } > 1)

        row(120).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        idleUntil { screen().findViewById<View>(R.id.text_view_page) != null }
        val page = screen().findViewById<TextView>(R.id.text_view_page)
        assertEquals("1 / 2", page.text.toString())
        screen().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1)
        idleUntil { page.text.toString() == "2 / 2" }
        assertEquals("2 / 2", page.text.toString())
    }

    @Test
    fun likeNeedsSignInThenCountsOnTheServer() {
        navigate(R.id.action_open_mod_detail, "mod_item_uuid" to "castle-keep")
        idleUntil { "Castle Keep" in texts(screen()) }
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("LIKE", login.getStringExtra("login_action"))

        signIn()
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        idleUntil { runBlocking { api.getItemDetail("castle-keep")!!.data.likeNum } == 13 }
        assertEquals(13, runBlocking { api.getItemDetail("castle-keep")!!.data.likeNum })
        assertTrue("13" in texts(screen()))
    }

    @Test
    fun commentListPagesPostsAndBlocks() {
        signIn()
        runBlocking { repeat(20) { api.sendCommentItem("castle-keep", "Comment $it") } }
        val item = runBlocking { api.getItemDetail("castle-keep")!!.data }
        navigate(R.id.action_open_comment_list, "mod_item" to item)
        idleUntil { "Comment 19" in texts(screen()) }
        assertFalse("Great moat!" in texts(screen()))
        screen().findViewById<View>(R.id.text_view_alias).performClick()
        idleUntil { "Great moat!" in texts(screen()) }
        assertTrue("Great moat!" in texts(screen()))

        val input = screen().findViewById<EditText>(R.id.edit_text_comment)
        val send = screen().findViewById<View>(R.id.btn_send)
        input.setText("  ")
        assertFalse(send.isEnabled)
        input.setText("A fine keep")
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil { runBlocking { api.getCommentsItem("castle-keep", 1, 1)!!.data!!.items!!.single().text } == "A fine keep" }
        assertEquals("A fine keep", runBlocking { api.getCommentsItem("castle-keep", 1, 1)!!.data!!.items!!.single().text })

        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        val holder = (0 until list.childCount).map { list.getChildAt(it) }.first { "Great moat!" in texts(it) }
        holder.findViewById<View>(R.id.image_view_options).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_block))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(View.GONE, holder.findViewById<View>(R.id.layout_content).visibility)
        assertTrue(AppConfig.containsViewedId(1))
    }

    @Test
    fun reportNeedsATypeThenIsStored() {
        navigate(R.id.action_open_ugc_report, "uid" to "2", "item_id" to "7", "report_from" to "Comment List")
        val reports = FirebaseFirestore.getInstance().collection("ugc_report")
        val before = reports.getDocuments().size
        screen().findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(activity.getString(R.string.error_not_select_report_type),
            shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        assertEquals(before, reports.getDocuments().size)

        screen().findViewById<View>(R.id.btn_report_type).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog()
        idleUntil { "Harassment" in texts(sheet.window!!.decorView) }
        (sheet.window!!.decorView.findViewById<TextView>(R.id.text_view_title).parent as View).performClick()
        ShadowLooper.idleMainLooper()
        screen().findViewById<View>(R.id.btn_submit).performClick()
        ShadowLooper.idleMainLooper()
        val stored = reports.getDocuments().last()
        assertEquals("Harassment", stored["type"])
        assertEquals("7", stored["item_id"])
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.layout_success_message).visibility)
    }
}
