/*
 * Robolectric tests that launch MainActivity against a local test server on a tall 400×1400 dp
 * screen with native graphics. They check the home tab's visible texts, switching tabs between
 * navigation graphs, back and recreation, the daily sync time, a tracked dialog, silent sign-in
 * and the promoted-app popup. startServer and stopServer wrap each test. stopServer also resets
 * Remote Config defaults, the cache timestamp and the stored user, so one test's state does not
 * carry into the next. Helpers poll the main looper, collect shown texts and read the selected
 * tab's graph id.
 */
package com.cytetra.craftedmaps

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.download.ui.BaseDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import backend.StandInServer
import com.cytetra.craftedmaps.repository.model.UserModel
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import testutil.startStandInServer

/**
 * The app's start in its host: MApplication and the launcher MainActivity over the stand-in
 * backend. README's start command runs it: it prints the window's visible texts and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Created fresh for each test in startServer and stopped in stopServer.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandInServer()
    }

    @After
    fun stopServer() {
        server.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // -1 is the value the popup cooldown test sets so that showInAppIfNeeded shows the popup
        // again at once.
        AppConfig.getInstance().cacheTimestamp = -1
        AppConfig.getInstance().user = null
        runBlocking { DataCacheRepository.getInstance().saveUser(null) }
    }

    /**
     * Polls up to 200 times. Each round checks done, then runs 20 ms of main-looper tasks and
     * sleeps 20 ms of real time so background network work can deliver. After about 4 s it gives
     * up silently and leaves the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Collects the non-blank texts of shown TextViews depth first. A hidden view cuts off its
     * whole subtree, and buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the decor view into an ARGB bitmap of its current size and writes it as a PNG at
     * quality 100. The parent directory is created first so target/ need not exist.
     */
    private fun screenshot(activity: Activity, file: File) {
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Two levels of nesting: the root nav host's primary fragment is the main screen, and that
     * fragment's own primary navigation fragment is the tab's NavHostFragment. Its graph id names
     * the selected tab, and !! throws if either level is missing.
     */
    private fun selectedTabGraph(activity: FragmentActivity): Int {
        val main = activity.supportFragmentManager.findFragmentById(R.id.root_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!
        return (main.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController.graph.id
    }

    @Test
    fun startShowsTheHomeTabAndTheTabsSwitchGraphs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        // The home feed arrives from the server asynchronously; its Categories text marks it as
        // loaded.
        idleUntil { "Categories" in texts(window) }
        println("Visible texts: " + texts(window))
        screenshot(activity, File("target/start.png"))

        assertTrue(texts(window).containsAll(listOf("Home", "Search", "Library", "More", "Most downloaded", "Categories")))
        // Not installed by Play under Robolectric: the installer check keeps ads off.
        assertFalse(AppConfig.getInstance().isNotificationsEnabled)
        assertEquals(R.id.navigation_tab_home, selectedTabGraph(activity))

        activity.findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_more
        // Drains posted work so the fragment change for the new tab has run before the check.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_tab_more, selectedTabGraph(activity))
        // The home content is hidden after the switch, so texts no longer reaches it.
        assertFalse("Categories" in texts(window))
    }

    @Test
    fun backFromARootPageShowsTheTabLeftAndTheTabsSwitchAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_more
        ShadowLooper.idleMainLooper()
        // The premium button on the More tab opens a page with a subscribe button; back must then
        // return to More.
        activity.findViewById<View>(R.id.btn_up_premium).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_subscribe)?.isShown == true }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.findViewById<View>(R.id.btn_rate)?.isShown == true }
        assertEquals(R.id.navigation_tab_more, selectedTabGraph(activity))
        assertTrue(activity.findViewById<View>(R.id.btn_rate).isShown)

        // The main screen's view is a new one after back: look its tabs up again.
        activity.findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_library
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_tab_library, selectedTabGraph(activity))
        assertTrue(activity.findViewById<View>(R.id.layout_empty).isShown)
        // The safe call with == true treats a missing view the same as a hidden one.
        assertFalse(activity.findViewById<View>(R.id.btn_rate)?.isShown == true)
    }

    @Test
    fun afterRecreationTheTabLeftStaysAndTheTabsSwitch() {
        // The controller is kept so that recreate can be called on it later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_more
        ShadowLooper.idleMainLooper()
        // recreate replaces the activity instance, so the new one is read from the controller
        // afterwards.
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_tab_more, selectedTabGraph(activity))
        activity.findViewById<BottomNavigationView>(R.id.main_tab_navigation).selectedItemId = R.id.navigation_tab_library
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_tab_library, selectedTabGraph(activity))
        assertTrue(activity.findViewById<View>(R.id.layout_empty).isShown)
    }

    @Test
    fun theSyncTimeIsTheStartOfTodayInTheAfternoonToo() {
        // The default zone is saved here and restored in finally, so other tests keep their zone.
        val zone = TimeZone.getDefault()
        // A zone where it is now 15 o'clock.
        var offset = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // Wraps offsets above +14 back by 24 hours. For example, at 00 UTC the offset would be 15
        // and becomes -9, giving GMT-09:00, where it is 15:00 on the previous day.
        if (offset > 14) offset -= 24
        // %+03d gives a sign and two digits, as in GMT+03:00 or GMT-09:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // Midnight today in the shifted zone. lastSyncTime must equal it even though it is
            // afternoon there.
            val midnight = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            assertEquals(midnight.timeInMillis, AppConfig.getInstance().lastSyncTime)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aTrackedDialogShowingWhenTheScreenIsRecreatedComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // showNow adds the dialog synchronously, so it is in the fragment manager before recreate.
        controller.get().dialogFragment = ShownDialog().also { it.showNow(controller.get().supportFragmentManager, "shown") }
        controller.recreate()
        // After recreation the fragment manager restores a ShownDialog under the same tag.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("shown") is ShownDialog)
    }

    @Test
    fun aStoredUserIsSignedInSilentlyAndGetsAServerToken() {
        // Signed in with Google before, and the user kept from that session.
        val google = GoogleSignIn.getClient(RuntimeEnvironment.getApplication(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("web-client").build())
        GoogleSignIn.getSignedInAccountFromIntent(google.signInIntent)
        // Saved before launch so MainActivity finds a stored user at start.
        runBlocking { DataCacheRepository.getInstance().saveUser(UserModel("Player", null, null, null, null)) }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Passes once a non-blank access token lands on AppConfig's user.
        idleUntil { !AppConfig.getInstance().user?.accessToken.isNullOrBlank() }
        assertFalse(AppConfig.getInstance().user?.accessToken.isNullOrBlank())
    }

    @Test
    fun aPromotedAppShowsItsPopupAtStart() {
        // Remote Config defaults give app_pt_popup this JSON. MainActivity shows the popup as a
        // fragment tagged "inapp".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_pt_popup" to """{"image": "", "title": "Try Block Racer",
            "description": "Race on blocks", "submitBtn": "GET", "url": "https://example.com/racer"}"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val popup = activity.supportFragmentManager.findFragmentByTag("inapp")!!.requireView()
        assertTrue(texts(popup).containsAll(listOf("Try Block Racer", "Race on blocks", "GET")))
        popup.findViewById<View>(R.id.text_view_open).performClick()
        // The open button starts an activity whose data is the promoted url.
        assertEquals("https://example.com/racer", shadowOf(activity).nextStartedActivity.data.toString())
        popup.findViewById<View>(R.id.text_view_close).performClick()
        ShadowLooper.idleMainLooper()
        // Close removes the popup fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("inapp"))
    }

    /** Remote Config promotes another app, so MainActivity shows its popup at start. */
    private fun promoteAnApp() = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_pt_popup" to """{"image": "",
        "title": "Try Block Racer", "description": "Race on blocks", "url": "https://example.com/racer"}"""))

    @Test
    fun backClosesThePromotedAppsPopupAndItShowsAgainAfterItsCooldown() {
        promoteAnApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("inapp") as DialogFragment).requireDialog().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("inapp"))
        // Clearing the cache timestamp to -1 lets the popup show again at once instead of waiting
        // out its cooldown.
        AppConfig.getInstance().cacheTimestamp = -1
        activity.showInAppIfNeeded()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("inapp"))
    }

    @Test
    fun aRotationWithThePromotedAppsPopupShownKeepsThePopup() {
        promoteAnApp()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // The popup survives recreation under the same tag.
        val f = controller.get().supportFragmentManager.findFragmentByTag("inapp")
        assertNotNull(f)
    }
}

/** A dialog a screen tracks as its dialogFragment. */
class ShownDialog : BaseDialogFragment<ViewBinding>() {
    /**
     * The binding's root is a bare TextView, so the dialog needs no layout of its own.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TextView(inflater.context).let { ViewBinding { it } }
    /**
     * There are no views or listeners to set up.
     */
    override fun setupViews() {}
    override fun setupListeners() {}
}
