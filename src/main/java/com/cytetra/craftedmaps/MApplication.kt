/*
 * Sets up process-wide state when the app starts. It keeps a weak static reference to itself,
 * starts Firebase, turns notifications on or off depending on the installing store, and creates
 * the app-open ad manager. It then registers for process and activity lifecycle events. When the
 * whole process comes back to the foreground, it shows an ad over the last recorded activity. It
 * skips the ad for logged-in users and while MainActivity's current navigation fragment is the
 * subscription screen. Activity starts are recorded only while no ad is showing.
 */
package com.cytetra.craftedmaps

import app.ads.interstitial.AppOpenAdManager
import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cytetra.craftedmaps.screen.MainActivity
import com.cytetra.craftedmaps.screen.subscription.SubscriptionFragment
import app.common.AppConfig
import app.common.AppLog
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import app.download.ui.findCurrentNavFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import com.google.firebase.FirebaseApp

open class MApplication : Application(), DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks,
    Configuration.Provider {

    /**
     * Created in onCreate before lifecycle registration, so the first onResume already finds it;
     * the null-safe calls cover any call made before that.
     */
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Held weakly so a finished activity can still be collected; this is the activity the app-open
     * ad is shown over.
     */
    private var topActivity: WeakReference<Activity>? = null

    /**
     * Example: an app installed from "com.android.vending" enables notifications, while a
     * sideloaded app with no installer disables them and logs an event.
     */
    private fun verifyInstaller() {
        // Package names of the installers accepted as valid
        val validInstallers: MutableList<String> = arrayListOf("com.android.vending", "com.google.android.feedback")

        // This can return null or blank, so on API 30 and above the install source info is queried
        // as a second try.
        var installer: String? = packageManager.getInstallerPackageName(packageName)

        if (installer.isNullOrBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A package the system doesn't know as installed (so in a test host) has no installer.
            installer = try {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        AppLog.logDebug("-------->>>>packageInstaller-->: $installer")
        // A null or blank installer, or any name outside the list, counts as invalid.
        if (installer.isNullOrBlank() || !validInstallers.contains(installer)) {
            AppConfig.getInstance().isNotificationsEnabled = false
            AnalyticsTracker.logEvent("verify_installer_false")
        } else {
            AppConfig.getInstance().isNotificationsEnabled = true
        }
    }

    /**
     * Passes a weak reference to this application; any exception is printed and recorded rather
     * than thrown to the caller.
     */
    fun loadAppOpenAd() {
        try {
            appOpenAdManager?.loadAd(WeakReference<MApplication?>(this))
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.recordException(e)
        }


    }

    /**
     * Returns without showing anything when there is no top activity, when the user is logged in,
     * or when MainActivity's current navigation fragment is a SubscriptionFragment.
     */
    protected fun showAppOpenAdIfReady() {
        topActivity?.apply {
            AppConfig.getInstance()?.apply {
                if (isLoggedIn) return
            }
            try {
                var mainActivity: Activity? = null
                // MainActivity.getActivity() may yield nothing; in that case the fragment check is
                // skipped and the ad can still be shown.
                MainActivity.getActivity()?.get()?.let {
                    mainActivity = it
                }

                var currentFragment: Fragment? = null

                mainActivity?.let {
                    // The cast throws if the main activity is not an AppCompatActivity; the catch
                    // below records that exception.
                    currentFragment = (it as AppCompatActivity).findCurrentNavFragment()
                }
                when (currentFragment) {
                    is SubscriptionFragment -> {
                        return
                    }

                }
                // Here `this` is the top activity taken from the apply receiver, not the
                // application.
                appOpenAdManager?.showAd(this);
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsTracker.recordException(e)
            }
        }
    }

    /**
     * Comes from ProcessLifecycleOwner, so it fires when the app as a whole returns to the
     * foreground, not on each activity resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showAppOpenAdIfReady()
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // The reference is replaced first so that current(), which AppDatabase.getInstance relies
        // on, works for everything that runs after it.
        instanceRef?.clear()
        instanceRef = WeakReference(this)
        // Firebase's own start-up provider is not merged into this manifest.
        FirebaseApp.initializeApp(this)

        verifyInstaller()
        appOpenAdManager = AppOpenAdManager()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Android does not call onTerminate on production devices, so the reference is normally
     * cleared only by garbage collection.
     */
    override fun onTerminate() {
        super.onTerminate()
        instanceRef?.clear()
        instanceRef = null
    }

    // WorkManager starts on first use with this configuration (its start-up provider is not merged).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards each trim level to Glide so its caches release memory under pressure.
        Glide.get(this).onTrimMemory(level)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Activities started while an ad is showing are not recorded, so topActivity keeps
        // pointing at the screen that was there before the ad.
        if (appOpenAdManager != null && appOpenAdManager!!.showing) return
        topActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * This is null before onCreate, after onTerminate, or once the reference has been
         * collected.
         */
        val instance: MApplication?
            get() = current()
        private var instanceRef: WeakReference<MApplication>? = null

        fun current(): MApplication? {
            return instanceRef?.get()
        }
    }
}
