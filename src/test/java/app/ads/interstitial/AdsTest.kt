package app.ads.interstitial

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import com.cytetra.craftedmaps.R
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference

/** Interstitial, native and rewarded ads through the Mobile Ads stand-in, which fills only what a test gives. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun noAds() = StandInAds.reset()

    private fun giveAds() = listOf(R.string.ads_interstitial, R.string.ads_native, R.string.ads_rewarded)
        .forEach { StandInAds.fill(activity.getString(it)) }

    /** Six content rows wrapped with an ad slot fixed at row 2, laid out after the native load. */
    private fun adList(): Pair<RecyclerView, AdWrapperAdapter> {
        val content = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "item $position"
            }
        }
        val binder = AdBinder(
            R.layout.admob_native_ad_full_width, R.id.admob_native_ad_primary, R.id.admob_native_ad_secondary,
            R.id.admob_native_ad_body, R.id.admob_native_ad_rating_bar, R.id.admob_native_ad_cta,
            R.id.admob_native_ad_icon, R.id.admob_native_ad_media_view
        )
        val adapter = AdWrapperAdapter(WeakReference(activity), content, FixedPositions(arrayOf(2), 0), binder)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.loadAd(activity.getString(R.string.ads_native))
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return list to adapter
    }

    private fun adRows(list: RecyclerView) = (0 until list.childCount).count {
        ((list.getChildAt(it) as? ViewGroup)?.getChildAt(0)) is NativeAdView
    }

    private fun interstitialBeforeGoingOn(): Pair<Boolean, () -> Boolean> {
        InterstitialManager.retryCount = 0
        InterstitialManager.requestAd(WeakReference(activity))
        ShadowLooper.idleMainLooper()
        var goneOn = false
        InterstitialManager.show(WeakReference(activity)) { goneOn = true }
        return StandInAds.isShowing() to { goneOn }
    }

    @Test
    fun withTheInstallerCheckFailingNavigationGoesStraightOnAndListsHaveNoAdRows() {
        AppConfig.getInstance().isNotificationsEnabled = false // what the failing installer check sets
        giveAds()
        val (shown, goneOn) = interstitialBeforeGoingOn()
        assertFalse(shown)
        assertTrue(goneOn())
        assertEquals(0, adRows(adList().first))
    }

    @Test
    fun behindTheCheckTheInterstitialShowsBeforeNavigationGoesOn() {
        AppConfig.getInstance().isNotificationsEnabled = true // what a passing installer check sets
        giveAds()
        val (shown, goneOn) = interstitialBeforeGoingOn()
        assertTrue(shown)
        assertFalse(goneOn())
        StandInAds.close()
        assertTrue(goneOn())
    }

    @Test
    fun behindTheCheckANativeAdTakesItsFixedRowAndPositionsMapBack() {
        AppConfig.getInstance().isNotificationsEnabled = true
        giveAds()
        val (list, adapter) = adList()
        assertEquals(7, adapter.itemCount)
        val adRow = list.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup
        assertEquals("Stand-in ad", adRow.findViewById<TextView>(R.id.admob_native_ad_primary).text)
        assertEquals(1, adRows(list))
        assertEquals(2, adapter.toOriginalPosition(3))
        assertEquals("item 2", (list.findViewHolderForAdapterPosition(3)!!.itemView as TextView).text)
    }

    @Test
    fun aRewardedAdCallsBackOnItsReward() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        giveAds()
        var rewarded = false
        RewardedAdManager().loadRewardedAd(WeakReference(fragment)) { rewarded = true }
        ShadowLooper.idleMainLooper()
        assertTrue(StandInAds.isShowing())
        assertFalse(rewarded)
        StandInAds.close()
        assertTrue(rewarded)
    }
}
