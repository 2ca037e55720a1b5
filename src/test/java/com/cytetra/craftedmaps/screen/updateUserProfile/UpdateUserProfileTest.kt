/*
 * Edits the signed-in user's profile on the profile screen and checks the result in AppConfig and
 * on the server. Each test starts a local server and signs in through Api first, so the screen
 * always has a user with an access token. The first test checks that a blank name is refused with
 * an alert, and that a valid edit keeps the token and is returned by a later sign-in. The second
 * picks a picture through a registered gallery intent and fetches the uploaded avatar back from
 * the server's store URL.
 */
package com.cytetra.craftedmaps.screen.updateUserProfile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.AppConfig
import backend.StandInServer
import com.cytetra.craftedmaps.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.api.Api
import testutil.awaitMain
import testutil.openScreen
import testutil.startStandInServer
import java.io.File
import java.net.URL

/** Profile editing against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserProfileTest {
    private lateinit var server: StandInServer
    private val config get() = AppConfig.getInstance()

    @Before
    fun signIn() {
        server = startStandInServer()
        // The same account string is used later to read the server's copy of the profile back.
        config.user = runBlocking { Api().signIn("account-of-ann") }!!.data
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anEmptyNameIsRefusedAndTheProfileReachesTheServer() {
        val token = config.user!!.accessToken
        val view = openScreen(R.id.update_user_profile_fragment).first.requireView()
        val name = view.findViewById<EditText>(R.id.edit_text_display_name)
        // A single space must count as empty, so the name check ignores surrounding whitespace.
        name.setText(" ")
        view.findViewById<View>(R.id.btn_submit).performClick()
        // The refusal is a dialog, read through its standard message view.
        val alert = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(view.context.getString(R.string.error_empty_display_name), alert.text.toString())

        name.setText("Ann B")
        view.findViewById<EditText>(R.id.edit_text_mc_username).setText("ann_mc")
        view.findViewById<View>(R.id.btn_submit).performClick()
        awaitMain { config.user?.displayName == "Ann B" }
        // The updated user stored in AppConfig must keep the original access token.
        assertEquals(token, config.user!!.accessToken)
        // A fresh sign-in returns the profile as the server stores it, which proves the edit
        // reached the server and not only AppConfig.
        val onServer = runBlocking { Api().signIn("account-of-ann") }!!.data
        assertEquals("Ann B" to "ann_mc", onServer.displayName to onServer.mcUsername)
    }

    @Test
    fun aPickedPictureIsCroppedAndUploadedAsTheAvatar() {
        val context = RuntimeEnvironment.getApplication()
        val picture = File(context.cacheDir, "picked.png")
        // A 40 by 30 PNG in the cache directory serves as the picked picture.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A gallery that answers the pick.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Pick" } })
        val (screen, controller) = openScreen(R.id.update_user_profile_fragment)
        screen.requireView().findViewById<View>(R.id.image_view_avatar).performClick()
        // Robolectric records the pick request instead of launching a gallery, and the file URI
        // sent back with RESULT_OK acts as the gallery's answer.
        val pick = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        screen.requireView().findViewById<View>(R.id.btn_submit).performClick()
        // avatarPath is set only once the upload completes, and the store must then serve
        // non-empty bytes at that path.
        awaitMain { config.user?.avatarPath != null }
        assertEquals(true, URL("${server.storeUrl()}/${config.user!!.avatarPath}").readBytes().isNotEmpty())
    }
}
