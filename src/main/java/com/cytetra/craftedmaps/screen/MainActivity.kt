/*
 * The main screen of the app: setUpData records the activity in a static weak reference, starts
 * the user profile and the subscription connection, configures Firebase, stores display and
 * day-start values in AppConfig, and initializes mobile ads. Ad consent is requested separately
 * from onInitState. When the remote config fetch completes, showInAppIfNeeded runs; it shows at
 * most one promo popup, gated by a timestamp cooldown. When the main view model reports DONE while
 * the activity is resumed, a silent Google sign-in refreshes the stored user. Shared state lives
 * in the AppConfig singleton and in the popup fields, which onDestroy clears.
 */
package com.cytetra.craftedmaps.screen

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cytetra.craftedmaps.MApplication
import com.cytetra.craftedmaps.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ads.interstitial.InterstitialManager
import analytics.AnalyticsTracker
import app.binding.MainBinding
import app.cache.repository.DataCacheRepository
import app.common.AppConfig
import app.common.AppLog
import app.common.PromotionStore
import app.common.LoadState
import app.common.getPlayStoreUrl
import app.common.isAppInstalled
import app.common.openUrl
import app.common.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.viewmodel.MainViewModel
import app.promo.popup.PromoPopupFragment
import app.subscription.SubscriptionViewModel
import app.download.ui.BaseDialogActivity
import app.download.ui.handleIntent
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * Sets up Google Sign-In, mobile ads, ad consent and Firebase.
 */
class MainActivity : BaseDialogActivity<MainBinding>(),
    OnInitializationCompleteListener {

    val settingsViewModel: SubscriptionViewModel by viewModels()

    companion object {
        // Lets other code reach the live activity without keeping it from being garbage collected;
        // setUpData replaces it and onDestroy clears it, so callers can get null or a reference
        // whose get() returns null.
        private var activityRef: WeakReference<MainActivity>? = null
        fun getActivity(): WeakReference<MainActivity>? = activityRef
    }

    val mainViewModel: MainViewModel by viewModels()

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    private var consentInformation: ConsentInformation? = null
    private var inAppFragment: PromoPopupFragment? = null
    private var popupDismissListener: (() -> Unit)? = null

    override fun setUpData() {
        activityRef?.clear()
        activityRef = WeakReference(this@MainActivity)

        mainViewModel.initUserProfile()
        super.setUpData()
        settingsViewModel.startConnection()
        setUpFirebase()
        handleIntent(intent)

        // The block runs once the lifecycle is at least CREATED; nothing is recorded if the
        // repository instance is null.
        lifecycleScope.launchWhenCreated {
            DataCacheRepository.getInstance()?.appOpened()
        }

        // Stores the default display's width in pixels in pageNumber; on a screen 1080 pixels
        // wide, pageNumber becomes 1080.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        AppConfig.getInstance().pageNumber = metrics.widthPixels
        val calendar = Calendar.getInstance()
        // The start of the current day: at 15:40 the result is 00:00:00.000 the same day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // lastSyncTime becomes local midnight of the current day, in epoch milliseconds.
        AppConfig.getInstance().lastSyncTime = calendar.timeInMillis
        // Passing this activity as the listener leads to onInitializationComplete once the SDK is
        // ready.
        initMobileAds()
    }

    override fun setUpObserver() {
        // Values are collected only while the activity is RESUMED; collection stops on pause and
        // starts again on each resume, and every collected DONE triggers requestUserSync.
        mainViewModel.loadState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach { state -> if (state == LoadState.DONE) requestUserSync() }
            .launchIn(lifecycleScope)
    }

    override fun onInitState(savedInstanceState: Bundle?) {
        initConsent()
    }

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Runs after MobileAds.initialize finishes; the ad manager gets only a weak reference to
        // the activity, and the app-open ad is skipped if the application is not an MApplication.
        InterstitialManager.requestAd(WeakReference(this))
        (application as? MApplication)?.loadAppOpenAd()
    }

    fun initConsent() {
        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Kept in a field because loadConsentForm reads the consent status from it later; a failed
        // update is only logged.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            this,
            consentRequestParameters,
            {
                if (consentInformation?.isConsentFormAvailable == true) {
                    loadConsentForm()
                }
            },
            { error -> AppLog.logDebug("checkAdConsent:error:" + error.errorCode + " | " + error.message) }
        )
    }

    /**
     * Load the consent form
     */
    fun loadConsentForm() {
        // The form is shown only while consent is REQUIRED, and the dismiss callback logs the
        // status as it stands after the form closes.
        UserMessagingPlatform.loadConsentForm(
            this@MainActivity,
            { consentForm ->
                if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this@MainActivity,
                        { _ ->
                            AnalyticsTracker.logEvent(
                                "ad_consent_show_obtained",
                                value = consentInformation?.consentStatus?.toString()
                            )
                        })
                }
            }, { error -> AppLog.logDebug("loadAdConsentForm:error:" + error.errorCode + " | " + error.message) })
    }

    /**
     * Shows the promo popup once the cooldown has passed and the promoted app isn't installed.
     */
    fun showInAppIfNeeded() {
        // Only one popup at a time; the field is cleared again by the dismiss listener, in
        // onDestroy, or when showing it fails.
        if (inAppFragment != null) return
        // A value of zero or less means no popup was recorded yet, so the cooldown check is
        // skipped; with a stored 10:00, a one-hour repeat delay and a call at 10:30, the elapsed
        // 30 minutes is too short and the method returns.
        val inAppCooldownMs = AppConfig.getInstance().cacheTimestamp
        if (inAppCooldownMs > 0) {
            val now = Date().time
            val elapsed = now - AppConfig.getInstance().cacheTimestamp
            if (elapsed < PromotionStore.getPopupRepeatDelay()) return
        }
        try {
            // Without a promo nothing is created, so inAppFragment stays null.
            val popupPromo = PromotionStore.popupPromo ?: return
            val packageName = popupPromo.packageName
            // A null or empty package name skips the installed check and the popup is shown.
            if (!packageName.isNullOrEmpty()) {
                val isInstalled = isAppInstalled(packageName)
                if (isInstalled) return
            }
            val fm = this.supportFragmentManager
            inAppFragment = PromoPopupFragment()
            // Detaches itself and clears the field so that a later call can show a new popup.
            popupDismissListener = {
                inAppFragment?.dismissListener = null
                inAppFragment = null
            }
            inAppFragment?.dismissListener = popupDismissListener
            val bundle = Bundle()
            // The promo goes to the fragment as a serializable argument under the key
            // "pro_in_data".
            bundle.putSerializable("pro_in_data", popupPromo)
            inAppFragment!!.arguments = bundle
            inAppFragment!!.show(fm, "inapp")
            FirebaseAnalytics.getInstance(this@MainActivity).logEvent("show_inapp", null)
            // The timestamp is written only after show succeeds, which starts the next cooldown.
            AppConfig.getInstance().cacheTimestamp = Date().time
        } catch (e: Exception) {
            e.printStackTrace()
            // Not shown: the field is cleared so a later call can try again.
            inAppFragment = null
        }
    }

    override fun onDestroy() {
        activityRef?.clear()
        activityRef = null
        popupDismissListener = null
        // The listener is detached before dismiss, so dismissing here does not run it.
        inAppFragment?.dismissListener = null
        inAppFragment?.dismiss()
        inAppFragment = null
        super.onDestroy()
    }

    /**
     * An intent delivered to the existing instance goes through the same handleIntent as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Built on first use by requestUserSync or tokenExpired; it asks for an ID token for the web
     * client id and for the email.
     */
    val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, gso)
    }

    fun initMobileAds() {
        try {
            // Serializes initialization on this activity instance; any exception is sent to
            // analytics instead of being thrown.
            synchronized(this@MainActivity) {
                MobileAds.initialize(this, this)
            }
        } catch (e: Exception) {
            AnalyticsTracker.logException(e)
        }
    }

    fun onUserLoggedOut() {}

    fun refreshMainData() { mainViewModel.uploadFcmToken() }


    fun setUpFirebase() {
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            // Fetches within 3600 seconds of the last successful fetch return cached values.
            setMinimumFetchIntervalInSeconds(3600L)
        }.build()
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            .addOnCompleteListener(this) {
                // Runs whether or not applying the settings succeeded.
                fetchRemoteConfig()
            }
        // The topic name is the app's package name.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        // The installation id becomes the analytics user id; a failed task is ignored.
        FirebaseInstallations.getInstance().id.addOnCompleteListener(this) { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val pseudoToken = task.result
            if (pseudoToken != null) {
                AnalyticsTracker.setUserId(pseudoToken)
                AppLog.logDebug("==> pseudo: $pseudoToken")
            }
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(this) { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val newToken = task.result
            if (newToken != null) {
                // The token is stored in the view model before uploadFcmToken, which
                // refreshMainData also calls later.
                mainViewModel.fcmToken = newToken
                mainViewModel.uploadFcmToken()
            }
            if (task.exception != null) {
                task.exception?.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(task.exception!!)
            }
        }
    }

    fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this) {
            // The popup check runs even if fetch or activation failed, using whatever values are
            // active.
            showInAppIfNeeded()
        }
    }

    fun tokenExpired() {
        // The toast is posted on the UI thread, while sign-out and revoke start immediately.
        lifecycleScope.launchWhenCreated {
            runOnUiThread {
                showToast(
                    "Your session is expired. Please login again to continue..."
                )
            }
        }
        googleSignInClient.signOut()
        googleSignInClient.revokeAccess()
        // The in-memory user is cleared at once; the persisted copy is cleared in a coroutine.
        AppConfig.getInstance().user = null
        lifecycleScope.launch {
            DataCacheRepository.getInstance()?.saveUser(null)
        }
    }

    private fun requestUserSync() {
        // Without a stored user, no silent sign-in is attempted.
        AppConfig.getInstance().user ?: return
        googleSignInClient.silentSignIn().addOnCompleteListener(this) { task ->
            try {
                // task.result throws when the task failed, and the catch ignores it, so a failure
                // leaves the user unchanged.
                val account = task.result
                if (task.isSuccessful && account != null) {
                    mainViewModel.updateUser(account.idToken)
                    // A missing display name falls back to "Hi User", and a missing photo sets
                    // avatar to null.
                    AppConfig.getInstance().user?.displayName = account.displayName ?: "Hi User"
                    AppConfig.getInstance().user?.avatar = account.photoUrl?.toString()
                }
            } catch (_: Exception) {}
        }
    }

    fun showUpdateDialogOnUi() {
        try {
            runOnUiThread {
                // The positive button opens the Play Store URL; the negative button only closes
                // the dialog.
                showAlert(
                    "New Version Update",
                    "Please update to latest version to download and enjoy this item. Update now!",
                    { _, _ -> openUrl(getPlayStoreUrl()) },
                    { _, _ -> }
                )
            }
        } catch (_: Exception) {}
    }
}
