package app.subscription

import android.app.Activity
import android.app.Application
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import app.common.LoadState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference

/** The offer and the purchase through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {

    @After
    fun noPurchase() = BillingClient.setTestPurchases(null)

    private fun buy(): SubscriptionViewModel {
        val vm = SubscriptionViewModel(RuntimeEnvironment.getApplication() as Application)
        vm.startConnection()
        vm.launchBillingFlow(WeakReference(Robolectric.buildActivity(Activity::class.java).get()))
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return vm
    }

    @Test
    fun buyingWithoutAPurchaseEndsUnpaid() = runBlocking {
        val vm = buy()
        val phase = vm.productDetails.value!!.subscriptionOfferDetails!!.single().pricingPhases.pricingPhaseList.single()
        assertEquals("week", app.format.PeriodFormatter.formatPeriod(phase.billingPeriod))
        assertEquals(LoadState.NONE, vm.billingState.value)
        assertFalse(DataCacheRepository.getInstance().isPremium() || AppConfig.getInstance().isLoggedIn)
    }

    @Test
    fun aPurchaseMakesTheUserPremium() = runBlocking {
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"mcpe_craftmaps_premium_by_week_subs","purchaseToken":"t1"}""", "")))
        val vm = buy()
        assertEquals(LoadState.DONE, vm.billingState.value)
        assertTrue(DataCacheRepository.getInstance().isPremium() && AppConfig.getInstance().isLoggedIn)
    }
}
