/*
 * Runs the real MainActivity under Robolectric against the server from startStandInServer, going
 * from the home feed into an item's page, its image preview, its like, share and install actions,
 * and its comment list. Each test starts signed out with no blocked users and a fresh activity.
 * Helpers find views by their shown text, climb to the owning RecyclerView row and click it, and
 * each step hands awaitMain a condition before checking further. Sign-in and seeding go through a
 * separate Api client that writes AppConfig directly. Several checks read state back from the
 * server through that client, so an action counts only once the backend holds it.
 */
package com.cytetra.craftedmaps.screen.lorroZo

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import app.ui.adapter.CommentSectionHolder
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.UserModel
import com.cytetra.craftedmaps.screen.MainActivity
import com.cytetra.craftedmaps.screen.login.LoginActivity
import kotlinx.coroutines.runBlocking
import listener.OnItemClickListener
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowPopupMenu
import repository.api.Api
import testutil.awaitMain
import testutil.startStandInServer

/** From the start: the home feed opens an item's page, and from it the preview and the comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ItemPageTest {
    /**
     * Started again before every test and stopped after it, so each test sees the server's
     * starting data plus only what that test adds.
     */
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    /**
     * Used outside the UI to sign in, seed comments and read server state back, so those steps
     * never depend on the screens under test.
     */
    private val api = Api()

    @Before
    fun start() {
        server = startStandInServer()
        // The in-memory user and the cached one are both cleared before the activity is built, so
        // no test inherits a sign-in from an earlier one.
        AppConfig.getInstance().user = null
        runBlocking { DataCacheRepository.getInstance().saveUser(null) }
        // Blocked ids live in shared AppConfig state, and the block test adds id 1, so the list is
        // emptied each time.
        AppConfig.getInstance().blockedUserIds.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    /**
     * The fragment currently shown inside root_nav_host's child manager; the !! makes a missing
     * host or destination fail at once instead of inside a later lookup.
     */
    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Only shown views count, so a hidden branch contributes nothing, and a check like "text !in
     * texts(...)" means "not visible" rather than "not in the layout". Texts come depth-first in
     * child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives the first matching TextView depth-first, or null. It descends into hidden groups, but
     * isShown checks every ancestor, so a match under a hidden parent is still skipped.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row that shows the text. */
    private fun rowOf(text: String): View {
        // Fails with a NullPointerException if no shown view carries the text. Otherwise it climbs
        // parents until the direct child of a RecyclerView, which is the row's itemView.
        var row = find(screen(), text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the list row that shows the text. */
    private fun tapRow(text: String) {
        // The list fills asynchronously, so the text must appear before the row can be located and
        // clicked.
        awaitMain { find(screen(), text) != null }
        rowOf(text).performClick()
    }

    /** Picks an item of the options menu of the comment row that shows the text; gives the row. */
    private fun pickFromCommentMenu(text: String, item: Int): View {
        val row = rowOf(text)
        // Opens the row's options popup, then calls its click listener directly with the chosen
        // menu item, because the Robolectric popup is not tapped like a view.
        row.findViewById<View>(R.id.image_view_options).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        return row
    }

    /** The item page's row of a section code (120 images, 122 like, 123 install, 125 description...). */
    private fun row(code: Int): View {
        // The section is found by adapter view type, not by position. first throws if the page has
        // no such section, and the !! fails if that position has not been laid out into a holder.
        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == code }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openCastleKeep() {
        tapRow("Castle Keep")
        // The page counts as open only once its toolbar background exists and a text from further
        // down the page is shown, so both the header and the lower sections have loaded.
        awaitMain { screen().findViewById<View>(R.id.view_toolbar_background) != null && "Harbor Town" in texts(screen()) }
    }

    /**
     * Signs in as "tester" through the Api and stores the returned user in AppConfig, skipping the
     * login screen entirely.
     */
    private fun signIn() = runBlocking { AppConfig.getInstance().user = api.signIn("tester")!!.data }

    @Test
    fun itemPageShowsTheItemAndThePreviewPagesThroughItsImages() {
        openCastleKeep()
        val shown = texts(screen())
        // Title, label, the like count 12 and the other values the page must show once loaded.
        for (text in listOf("Castle Keep", "Premium map", "12", "340", "The keep is huge.", "Harbor Town")) {
            assertTrue("$text in $shown", text in shown)
        }
        val description = row(125).findViewById<TextView>(R.id.text_view_item_description).text as Spanned
        assertTrue(description.toString().startsWith("A stone castle with a keep"))
        // The description must hold exactly one link span; single throws if there are none or
        // several.
        assertEquals("https://example.com/castle-keep", description.getSpans(0, description.length, URLSpan::class.java).single().url)
        assertEquals("Supported versions: 1.19 - 1.21", row(125).findViewById<TextView>(R.id.text_view_item_versions).text.toString())
        assertEquals(listOf("DOWNLOAD (Castle Keep)"), texts(row(123)))

        // Tapping the first thumbnail opens the preview, whose page label counts from 1 over two
        // images, so it starts at "1 / 2".
        row(120).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        awaitMain { screen().findViewById<View>(R.id.text_view_page) != null }
        val page = screen().findViewById<TextView>(R.id.text_view_page)
        assertEquals("1 / 2", page.text.toString())
        // Scrolling the preview to index 1 must move the label to "2 / 2".
        screen().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1)
        awaitMain { page.text.toString() == "2 / 2" }
    }

    @Test
    fun likeNeedsSignInThenCountsOnTheServerAndAShareLinkOpensTheItem() {
        openCastleKeep()
        // Signed out, a like changes no count and instead starts LoginActivity with login_action
        // "LIKE".
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("LIKE", login.getStringExtra("login_action"))

        signIn()
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        // The count is read from the server, so 12 becoming 13 proves the like reached the
        // backend, not only the screen.
        awaitMain { runBlocking { api.getItemDetail("castle-keep")!!.data.likeNum } == 13 }
        // The row shows the new count once the list has laid out again (a later main-looper pass).
        awaitMain { "13" in texts(screen()) }

        row(122).findViewById<View>(R.id.image_view_share).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // Sharing goes through a chooser, so the real share intent is the one carried in its
        // EXTRA_INTENT extra.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Castle Keep"))
        // Takes the share link out of the text, up to the first whitespace.
        val link = Regex("https://share\\.example\\S*").find(share.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value

        // The shared link opens the app on that item's page.
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val nav = opened.findNavController(R.id.root_nav_host)
        awaitMain { nav.currentDestination?.id == R.id.mod_detail_fragment }
        assertEquals("castle-keep", nav.currentBackStackEntry!!.arguments!!.getString("mod_item_uuid"))
    }

    @Test
    fun aLikedPremiumItemKeepsItsQualityAndVersionsAndStillNeedsTheSubscription() {
        // Resets these settings so the install path runs from known values.
        AppConfig.getInstance().apply { isLoggedIn = false; sortMode = 0 }
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
        signIn()
        openCastleKeep()
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        awaitMain { "13" in texts(screen()) }
        assertEquals("Supported versions: 1.19 - 1.21", row(125).findViewById<TextView>(R.id.text_view_item_versions).text.toString())

        // Even after a like, installing this premium item must lead to the subscription screen and
        // write no file named after the item.
        row(123).findViewById<View>(R.id.view_item_install_btn).performClick()
        awaitMain { activity.findNavController(R.id.root_nav_host).currentDestination?.id == R.id.subscription_fragment }
        assertEquals(emptyList<String>(), activity.getExternalFilesDir(null)!!.list()!!.filter { it.startsWith("castle-keep") })
    }

    @Test
    fun aSharedLinkWithANumericIdOpensThatItemsPage() {
        // The link wraps an encoded inner URL that names the item by a numeric id, 4 here, rather
        // than by uuid.
        val link = "https://share.example/?link=" + Uri.encode("https://maps.example/item?id=4")
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        awaitMain { "DOWNLOAD (Harbor Town)" in texts(screen()) }
        assertEquals("Harbor Town", screen().findViewById<TextView>(R.id.text_view_title).text.toString())
        assertTrue("DOWNLOAD (Harbor Town)" in texts(row(123)))
    }

    @Test
    fun commentListPagesPostsRefusesAnEmptyCommentBlocksAndReports() {
        signIn()
        // Seeds 20 comments before the page opens, so the first page is filled by them and "Great
        // moat!" is pushed onto a later page.
        runBlocking { repeat(20) { api.sendCommentItem("castle-keep", "Comment $it") } }
        openCastleKeep()
        row(126).findViewById<View>(R.id.btn_open_comment).performClick()
        awaitMain { "Comment 0" in texts(screen()) }
        assertFalse("Great moat!" in texts(screen()))
        find(screen(), activity.getString(R.string.label_load_more))!!.performClick()
        val list = screen().findViewById<RecyclerView>(R.id.recycler_view)
        // After "load more" the adapter must reach 22 rows. Scrolling to index 21 binds the last
        // one, where "Great moat!" appears.
        awaitMain { list.adapter!!.itemCount == 22 }
        list.scrollToPosition(21)
        awaitMain { "Great moat!" in texts(screen()) }

        val input = screen().findViewById<EditText>(R.id.edit_text_comment)
        val send = screen().findViewById<View>(R.id.btn_send)
        // Text of spaces only must leave send disabled.
        input.setText("  ")
        assertFalse(send.isEnabled)
        input.setText("A fine keep")
        send.performClick()
        // Reads one comment from page 1, so the new comment must come back first from the server.
        awaitMain { runBlocking { api.getCommentsItem("castle-keep", 1, 1)!!.data!!.items!!.single().text } == "A fine keep" }

        // The posted comment added a row, so "Great moat!" now sits at index 22.
        list.scrollToPosition(22)
        awaitMain { find(screen(), "Great moat!") != null }
        // Blocking asks for confirmation. After the positive button, user id 1 must be in the
        // blocked set, and that row's content is hidden rather than removed.
        val row = pickFromCommentMenu("Great moat!", R.id.menu_block)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { AppConfig.containsBlockedUserId(1) }
        assertEquals(View.GONE, row.findViewById<View>(R.id.layout_content).visibility)

        // Reporting opens the report screen, and report_from tells it the report came from the
        // comment list.
        pickFromCommentMenu("Comment 0", R.id.menu_report)
        val nav = activity.findNavController(R.id.root_nav_host)
        awaitMain { nav.currentDestination?.id == R.id.ugc_report_fragment }
        assertEquals("Comment List", nav.currentBackStackEntry!!.arguments!!.getString("report_from"))
    }

    @Test
    fun aCommentThatCannotBeSentLeavesTheListWithAMessage() {
        signIn()
        openCastleKeep()
        row(126).findViewById<View>(R.id.btn_open_comment).performClick()
        awaitMain { screen().findViewById<View>(R.id.edit_text_comment) != null && "Great moat!" in texts(screen()) }
        // With the server stopped, sending fails. The user gets the retry toast, the typed comment
        // must not stay in the list, and the loaded comments remain.
        server.stop()
        screen().findViewById<EditText>(R.id.edit_text_comment).setText("A fine keep")
        screen().findViewById<View>(R.id.btn_send).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Comment not posted, please try again" }
        awaitMain { "A fine keep" !in texts(screen()) }
        assertTrue("Great moat!" in texts(screen()))
    }

    @Test
    fun aLikeTheServerRefusesForAnExpiredSessionSignsTheUserOut() {
        openCastleKeep()
        // Sets a signed-in user whose session the server refuses, after the page has loaded.
        AppConfig.getInstance().user = UserModel("Old session", null, "expired", null, null)
        row(122).findViewById<View>(R.id.image_view_like).performClick()
        // The refusal must both clear the user from AppConfig and show the session-expired toast.
        awaitMain { AppConfig.getInstance().user == null && ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your session is expired."))
    }

    @Test
    fun theCommentsRowDropsADeletedCommentAndFollowsANewOrder() {
        // The comments section holder is built on its own with a no-op listener, outside any
        // screen.
        val row = CommentSectionHolder.create(FrameLayout(activity), object : OnItemClickListener {
            override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {}
        })
        // Attaching it to the activity makes its views shown; otherwise texts would return nothing
        // for them.
        activity.addContentView(row.itemView, ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Three comments with ids 0, 1 and 2, the same author and the given texts.
        val (a, b, c) = listOf("Great moat!", "Nice towers", "Too dark").mapIndexed { i, text ->
            CommentModel(i.toLong(), text, 0.0, UserModel("Player", null, null, null, null))
        }
        // Measures at exactly 400 px wide with unbounded height and lays out, so the inner
        // RecyclerView binds its rows before texts reads them. The filter drops any other labels.
        val shown = {
            row.itemView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            row.itemView.layout(0, 0, 400, row.itemView.measuredHeight)
            texts(row.itemView.findViewById<View>(R.id.recycler_view)).filter { it in listOf(a.text, b.text, c.text) }
        }
        row.showComments(listOf(a, b, c))
        assertEquals(listOf(a.text, b.text, c.text), shown())
        // The second list drops b and puts c before a, so the row must drop the deleted comment
        // and follow the new order.
        row.showComments(listOf(c, a))
        assertEquals(listOf(c.text, a.text), shown())
    }
}
