/*
 * Exercises the subscription screen through BillingClient's test hook. setTestPurchases seeds the
 * purchases the client reports, and DataCacheRepository's premium flag records the outcome.
 * Premium counts only when that flag is set and AppConfig reports a logged-in user. After each
 * test the seeded purchases and the flag are reset so that tests stay independent.
 */
package com.cytetra.craftedmaps.screen.subscription

import android.view.View
import android.widget.TextView
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cytetra.craftedmaps.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import testutil.openScreen
import java.util.concurrent.TimeUnit

/** The premium offer through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @After
    fun unpaidAgain() = runBlocking {
        BillingClient.setTestPurchases(null)
        DataCacheRepository.getInstance().setPremium(false)
    }

    /**
     * Both parts are required, so a set flag with no logged-in user still gives false.
     */
    private fun premium() = runBlocking { DataCacheRepository.getInstance().isPremium() } && AppConfig.getInstance().isLoggedIn

    @Test
    fun offerWithItsPriceAndBuyingEndsUnpaid() {
        val screen = openScreen(R.id.subscription_fragment).first
        val describe = screen.requireView().findViewById<TextView>(R.id.text_view_subscription_describe)
        // The price text appears only after the offer loads, so the test polls for it.
        awaitMain { "\$1.99/week." in describe.text }
        screen.requireView().findViewById<View>(R.id.btn_subscribe).performClick()
        // The main looper runs one second so the purchase flow can settle; with nothing seeded,
        // the screen stays resumed and no premium results.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(screen.isResumed)
        assertFalse(premium())
    }

    @Test
    fun aPurchaseMakesTheUserPremium() {
        // The purchase for the weekly product is already reported when the screen opens, so
        // premium must follow with no button press.
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"mcpe_craftmaps_premium_by_week_subs","purchaseToken":"t1"}""", "")))
        val screen = openScreen(R.id.subscription_fragment).first
        awaitMain { premium() }
        assertEquals(screen.getString(R.string.upgrade_premium_success), ShadowToast.getTextOfLatestToast())
    }
}
