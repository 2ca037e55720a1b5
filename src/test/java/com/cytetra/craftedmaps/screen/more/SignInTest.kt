/*
 * Drives the more tab through a sign-in, a sign-out and its outward links, against a local server
 * started before each test. The first test clicks sign-in, builds LoginActivity from the intent
 * the tab started, and returns a RESULT_OK answer to the sign-in request LoginActivity makes. It
 * then checks that AppConfig, DataCacheRepository and the tab's views all show the same user. The
 * second test taps each link and inspects the intent the host activity started.
 */
package com.cytetra.craftedmaps.screen.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.login.LoginActivity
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
import org.robolectric.Shadows.shadowOf
import testutil.awaitMain
import testutil.openScreen
import testutil.startStandInServer

/** From the more tab: sign in with Google through LoginActivity and the stand-in server, then sign out; the tab's links. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads whatever AppConfig.getInstance() returns at that moment.
     */
    private val config get() = AppConfig.getInstance()

    @Before
    fun startServer() {
        server = startStandInServer()
        // Every test starts signed out, so the tab first shows its sign-in button.
        config.user = null
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signInShowsTheServersUserAndSignOutClearsIt() {
        val (more, controller) = openScreen(R.id.tab_more_fragment, R.xml.nav_tab_more)
        val view = more.requireView()
        val signIn = view.findViewById<View>(R.id.btn_sign_in)
        signIn.performClick()

        // Under Robolectric the click only records the started intent, so LoginActivity is built
        // and set up here from that recorded intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(more.requireActivity()).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.button_signin_gg).performClick()
        val google = shadowOf(login).nextStartedActivityForResult.intent
        // The request intent is passed back as its own result data with RESULT_OK, and
        // LoginActivity is then expected to finish.
        shadowOf(login).receiveResult(google, Activity.RESULT_OK, google)
        awaitMain { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val user = config.user!!
        assertNotNull(user.accessToken)
        // The same access token must be in AppConfig and in the cached user, so sign-in has to
        // write to both.
        assertEquals(user.accessToken, runBlocking { DataCacheRepository.getInstance().getUser() }!!.accessToken)

        // The pause and resume cycle makes the tab re-read the user signed in by another activity
        // before its views are checked.
        controller.pause().resume()
        assertEquals(user.displayName, view.findViewById<TextView>(R.id.text_view_display_name).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.image_view_avatar).visibility)
        assertEquals(View.GONE, signIn.visibility)

        // The button shows again at once on logout, but the cached user is cleared later, so that
        // check polls.
        view.findViewById<View>(R.id.btn_logout).performClick()
        assertEquals(View.VISIBLE, signIn.visibility)
        awaitMain { runBlocking { DataCacheRepository.getInstance().getUser() } == null }
    }

    @Test
    fun theTabsButtonsOpenTheStoreShareFeedbackAndTerms() {
        val (more, _) = openScreen(R.id.tab_more_fragment, R.xml.nav_tab_more)
        // Each call consumes one recorded started intent, so the taps below are checked in order.
        fun tap(id: Int): Intent {
            more.requireView().findViewById<View>(id).performClick()
            return shadowOf(more.requireActivity()).nextStartedActivity
        }
        assertEquals("market", tap(R.id.btn_rate).data!!.scheme)
        // Share and feedback wrap their real intent in EXTRA_INTENT, as a chooser intent does.
        val share = tap(R.id.btn_share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.cytetra.craftedmaps"))
        val mail = tap(R.id.btn_feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("https://studio.example/maps/privacy.html", tap(R.id.btn_terms).data.toString())
    }
}
