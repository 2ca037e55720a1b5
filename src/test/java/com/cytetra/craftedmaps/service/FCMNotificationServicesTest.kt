/*
 * Feeds data messages to FCMNotificationServices and checks the notifications it posts and where
 * tapping them leads. push builds a fresh service and sends a RemoteMessage with a fixed sender,
 * title and body plus the test's own pairs. It then waits until the NotificationManager shadow
 * holds one more notification and returns the newest. tap starts MainActivity from a
 * notification's saved content intent, so tests can read the nav controller's destination and
 * arguments. A local server supplies images and receives new tokens.
 */
package com.cytetra.craftedmaps.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.common.AppConfig
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import testutil.startStandInServer

/** Data messages through the FCM service into notifications, and their taps routed by MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FCMNotificationServicesTest {
    private lateinit var server: StandInServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the shadow manager's current list.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        server = startStandInServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun push(vararg data: Pair<String, String>): Notification {
        val service = Robolectric.buildService(FCMNotificationServices::class.java).create().get()
        // Counting first lets the wait spot this message's notification even when earlier ones
        // exist.
        val count = notifications.size
        // Later keys in bundleOf overwrite earlier ones, so callers can replace "from", as the
        // sender test does.
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "/topics/news", "allow_in_foreground" to "1",
            "title" to "Crafted Maps", "body" to "Something new", *data)))
        awaitMain { notifications.size > count }
        return notifications.last()
    }

    /** Starts MainActivity with the notification's tap intent. */
    private fun tap(notification: Notification): MainActivity {
        // savedIntent is the intent the PendingIntent was built with, read through Robolectric's
        // shadow.
        val intent = shadowOf(notification.contentIntent).savedIntent
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun anItemMessageOpensThatItemsPage() {
        val activity = tap(push("item_uuid" to "castle-keep"))
        val nav = activity.findNavController(R.id.root_nav_host)
        awaitMain { nav.currentDestination?.id == R.id.mod_detail_fragment }
        // The message's item_uuid must arrive as the detail destination's "mod_item_uuid"
        // argument.
        assertEquals("castle-keep", nav.currentBackStackEntry!!.arguments!!.getString("mod_item_uuid"))
    }

    @Test
    fun aListMessageOpensThatList() {
        val activity = tap(push("item_list_api" to "home/2/items", "item_list_title" to "Top maps"))
        val nav = activity.findNavController(R.id.root_nav_host)
        awaitMain { nav.currentDestination?.id == R.id.mod_list_fragment }
        // The message's list path must arrive as the list destination's "items_url" argument.
        assertEquals("home/2/items", nav.currentBackStackEntry!!.arguments!!.getString("items_url"))
    }

    @Test
    fun anAlertMessageShowsItsText() {
        tap(push("alert_message" to "Servers are back"))
        awaitMain { ShadowToast.getTextOfLatestToast() == "Servers are back" }
    }

    @Test
    fun aLaterMessageFromTheSameSenderOpensItsOwnData() {
        // Two messages from one sender must not share tap data, so the second's "nof_data" extra
        // must still name its own item.
        push("from" to "4242", "from_user_id" to "7", "item_uuid" to "castle-keep")
        val second = push("from" to "4242", "from_user_id" to "8", "item_uuid" to "sky-islands")
        val data = shadowOf(second.contentIntent).savedIntent.getStringExtra("nof_data")!!
        assertTrue(data.contains("sky-islands"))
    }

    @Test
    fun anImageMessageCarriesThePicture() {
        val notification = push("image_url" to "${server.storeUrl()}/images/castle-keep-1.png")
        // The image is fetched from the server's store URL and must be attached as EXTRA_PICTURE.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        Robolectric.buildService(FCMNotificationServices::class.java).create().get().onNewToken("token-1")
        // The server keeps received tokens in a private map read here by reflection, and the check
        // synchronizes on the server while reading it.
        val tokens = StandInServer::class.java.getDeclaredField("fcmTokens").apply { isAccessible = true }.get(server) as Map<*, *>
        awaitMain { synchronized(server) { "token-1" in tokens.keys } }
    }
}
