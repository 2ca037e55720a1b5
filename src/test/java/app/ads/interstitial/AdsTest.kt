package app.ads.interstitial

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.common.AppConfig
import app.download.ui.navigateWithInterstitialAd
import backend.StandInServer
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.screen.MainActivity
import com.cytetra.craftedmaps.screen.home.HomeFragment
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import testutil.startStandInServer

/** Interstitial, native and rewarded ads through the Mobile Ads stand-in, which fills only what a test gives. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AdsTest {
    /**
     * Set in giveAds and stopped in noAds, so each test gets its own server.
     */
    private lateinit var server: StandInServer
    /**
     * A themed AppCompatActivity, created, started and resumed once per test instance; the theme
     * is set before setup so AppCompat views inflated later resolve its attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Before
    fun giveAds() {
        server = startStandInServer()
        // The counter lives on InterstitialManager itself rather than on a test instance, so it is
        // reset here to keep one test's shows from carrying into the next.
        InterstitialManager.showsToSkip = 0
        listOf(R.string.ads_interstitial, R.string.ads_native, R.string.ads_rewarded)
            .forEach { StandInAds.fill(activity.getString(it)) }
    }

    @After
    fun noAds() {
        // Emptied before the server stops, so no filled unit reaches the next test.
        StandInAds.reset()
        server.stop()
    }

    /**
     * Polls done up to 100 times, each round running 20 ms of main-looper time and also sleeping
     * 20 ms of real time, so it gives up after roughly two seconds. It never fails on its own: a
     * caller that expects the condition to stay false waits the full time and then asserts.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The home feed (native ads fixed at rows 3 and 8), once its rows are laid out. */
    private fun homeList(): Pair<HomeFragment, RecyclerView> {
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // More than five children means rows 0 to 5 are laid out, which covers the fixed ad row at
        // position 3; the tall screen from @Config leaves room for them.
        idleUntil { list.childCount > 5 }
        return home to list
    }

    /**
     * An ad row is a ViewGroup whose first child is the NativeAdView; content rows fail the cast
     * or the type check and are not counted.
     */
    private fun adRows(list: RecyclerView) = (0 until list.childCount).count {
        ((list.getChildAt(it) as? ViewGroup)?.getChildAt(0)) is NativeAdView
    }

    /** A screen in a nav graph opening another through navigateWithInterstitialAd; says whether it went on. */
    private fun openWithInterstitial(): () -> Boolean {
        // Requesting before the screen exists and idling once lets the interstitial finish
        // loading, so it is ready when navigateWithInterstitialAd asks to show it.
        InterstitialManager.requestAd(WeakReference(activity))
        ShadowLooper.idleMainLooper()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Destination 1 is the start and owns action 3, which leads to destination 2; navigating
        // by the action id goes through that action.
        host.navController.graph = host.navController.createGraph(startDestination = 1) {
            fragment<Fragment>(1) { action(3) { destinationId = 2 } }
            fragment<Fragment>(2) {}
        }
        ShadowLooper.idleMainLooper()
        // The primary navigation fragment is the start destination's Fragment, the one the
        // extension is called on.
        host.childFragmentManager.primaryNavigationFragment!!.navigateWithInterstitialAd(3)
        ShadowLooper.idleMainLooper()
        // A lambda rather than a Boolean, because while an ad is showing navigation waits until it
        // closes, and the caller checks again after that.
        return { host.navController.currentDestination!!.id == 2 }
    }

    @Test
    fun withTheInstallerCheckFailingNavigationGoesStraightOnAndListsHaveNoAdRows() {
        assertFalse(AppConfig.getInstance().isNotificationsEnabled) // MApplication's installer check: not Play
        val wentOn = openWithInterstitial()
        assertFalse(StandInAds.isShowing())
        assertTrue(wentOn())
        val (_, list) = homeList()
        // Waits the full idleUntil time for ad rows that should never come, so a native ad that
        // arrives late is still caught by the assert below.
        idleUntil { adRows(list) > 0 }
        assertEquals(0, adRows(list))
    }

    @Test
    fun behindTheCheckTheInterstitialShowsBeforeNavigationGoesOn() {
        AppConfig.getInstance().isNotificationsEnabled = true // what a passing installer check sets
        val wentOn = openWithInterstitial()
        assertTrue(StandInAds.isShowing())
        assertFalse(wentOn())
        // Closing the ad lets navigation go on: destination 2 is reached only after the main
        // looper runs the dismiss step.
        StandInAds.close()
        ShadowLooper.idleMainLooper()
        assertTrue(wentOn())
    }

    @Test
    fun behindTheCheckANativeAdTakesItsFixedRowAndPositionsMapBack() {
        AppConfig.getInstance().isNotificationsEnabled = true
        val (home, list) = homeList()
        idleUntil { adRows(list) > 0 }
        val adRow = list.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
        assertEquals("Stand-in ad", adRow.findViewById<TextView>(R.id.admob_native_ad_primary).text)
        assertEquals(1, adRows(list))
        // With one ad row before it, adapter position 4 maps back to 4 - 1 = 3 in the wrapped
        // list.
        assertEquals(3, (list.adapter as AdWrapperAdapter).toOriginalPosition(4))
        // getAdIndex answers non-null only for ad slots: 3 is the ad, 4 is content.
        assertTrue(home.getAdIndex(3) != null && home.getAdIndex(4) == null)
    }

    @Test
    fun behindTheCheckTheAppOpenAdShowsWhenTheAppComesBackToTheForeground() {
        AppConfig.getInstance().apply { isNotificationsEnabled = true; isLoggedIn = false }
        StandInAds.reset() // only the app-open unit fills: no interstitial stays loaded for the tests after
        StandInAds.fill(activity.getString(R.string.ads_open))
        // The system creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // loads the ad, none ready to show yet
        // Pausing and stopping the only activity starts the process-stop countdown.
        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the process counts as stopped 700 ms after its last activity
        assertFalse(StandInAds.isShowing())
        // Coming back after the process counted as stopped is what shows the loaded app-open ad.
        main.start().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(StandInAds.isShowing())
        StandInAds.close()
        ShadowLooper.idleMainLooper()
        assertFalse(StandInAds.isShowing())
        // Once the ad closes, the activity is back in RESUMED.
        assertTrue(main.get().lifecycle.currentState == Lifecycle.State.RESUMED)
    }

    @Test
    fun aBlankInterstitialUnitLoadsNothingAndNavigationGoesOn() {
        AppConfig.getInstance().apply { isNotificationsEnabled = true; isLoggedIn = false }
        // Only created, because the test needs its resources, where the interstitial unit id reads
        // empty, and not a visible window.
        val blank = Robolectric.buildActivity(BlankUnitActivity::class.java).create().get()
        var dismissed = false
        InterstitialManager.requestAd(WeakReference(blank))
        // With nothing loaded, show calls the dismiss callback at once, before any looper idling,
        // so navigation can go on.
        InterstitialManager.show(WeakReference(blank)) { dismissed = true }
        assertTrue(dismissed)
        assertFalse(StandInAds.isShowing())
    }

    @Test
    fun anInterstitialClosedAfterItsScreenFinishedIsNotShownAgain() {
        AppConfig.getInstance().apply { isNotificationsEnabled = true; isLoggedIn = false }
        // A second activity, separate from the field one, so it can be finished while its
        // interstitial is up.
        val first = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        InterstitialManager.requestAd(WeakReference(first))
        ShadowLooper.idleMainLooper()
        InterstitialManager.show(WeakReference(first)) {}
        assertTrue(StandInAds.isShowing())
        // Finishing before the close means the dismiss arrives after its screen has finished.
        first.finish()
        StandInAds.close()
        ShadowLooper.idleMainLooper()

        // Reset again so the skip counter cannot be the reason the next show displays nothing.
        InterstitialManager.showsToSkip = 0
        var dismissed = false
        // Shown on the still-live field activity: nothing displays and the callback runs at once.
        InterstitialManager.show(WeakReference(activity)) { dismissed = true }
        assertFalse(StandInAds.isShowing())
        assertTrue(dismissed)
    }

    @Test
    fun rowsRemovedFromOrAddedToTheWrappedListReachTheScreen() {
        // The wrapped adapter reads this list, so the wrapper sees only the changes made here and
        // then notified.
        val rows = MutableList(4) { "Row $it" }
        val original = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder.itemView as TextView).text = rows[position] }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // No fixed positions and zero ids in the binder, so the wrapper adds no ad rows and the
        // asserts check that changes pass straight through.
        list.adapter = AdWrapperAdapter(WeakReference(activity), original, FixedPositions(emptyArray(), 0), AdBinder(0, 0, 0, 0, 0, 0, 0, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(4, list.childCount)

        // Removing rows 1 and 2 leaves Row 0 and Row 3, and the notified range 1 to 2 matches what
        // was removed.
        rows.subList(1, 3).clear()
        original.notifyItemRangeRemoved(1, 2)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Row 0", "Row 3"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // Three rows appended after the two left, so they are inserted at index 2 and the list
        // shows 2 + 3 = 5 rows.
        rows.addAll(listOf("Row 4", "Row 5", "Row 6"))
        original.notifyItemRangeInserted(2, 3)
        ShadowLooper.idleMainLooper()
        assertEquals(5, list.childCount)
    }

    @Test
    fun aRewardedAdCallsBackOnItsReward() {
        // A fragment with no view, added to the activity because loadRewardedAd takes a fragment
        // reference.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        var rewarded = false
        RewardedAdManager().loadRewardedAd(WeakReference(fragment)) { rewarded = true }
        ShadowLooper.idleMainLooper()
        assertTrue(StandInAds.isShowing())
        assertFalse(rewarded)
        StandInAds.close()
        // The reward callback runs within close, with no looper idling in between.
        assertTrue(rewarded)
    }
}

/** An activity whose interstitial unit id reads blank, as in a build that has no such unit. */
class BlankUnitActivity : ComponentActivity() {
    /**
     * Each call wraps the real resources' assets, metrics and configuration in a new Resources
     * that answers getString(ads_interstitial) with an empty string and passes every other id to
     * the real lookup.
     */
    override fun getResources(): Resources = super.getResources().let { res ->
        object : Resources(res.assets, res.displayMetrics, res.configuration) {
            override fun getString(id: Int) = if (id == R.string.ads_interstitial) "" else super.getString(id)
        }
    }
}
