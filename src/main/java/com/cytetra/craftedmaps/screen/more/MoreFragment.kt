/*
 * Shows the account block and a list of app actions on the "More" screen, and switches the account
 * block between signed-in and signed-out views from the user held in AppConfig. setupListeners
 * routes every button to the one onClick dispatcher. It also hides or shows the rate, Q&A and
 * premium buttons from AppConfig and PromotionStore, and fills the promo banner. onResume repeats
 * the account refresh. Logout signs out of the Google client, clears the user in memory and in
 * DataCacheRepository, then notifies MainActivity. Most actions log an analytics event before they
 * navigate or launch an intent.
 */
package com.cytetra.craftedmaps.screen.more

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.binding.MoreBinding
import app.cache.repository.DataCacheRepository
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.getAvatar
import com.cytetra.craftedmaps.screen.MainActivity
import com.cytetra.craftedmaps.screen.login.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.common.AppConfig
import app.common.PromotionStore
import app.common.buildStoreUrl
import app.common.getAppName
import app.common.getVersionName
import app.common.hide
import app.common.isAppInstalled
import app.common.openPlayStore
import app.common.openUrl
import app.common.sendEmail
import app.common.show
import image.AvatarLoader
import java.util.Locale
import kotlinx.coroutines.launch
import app.download.ui.BaseFragment
import app.download.ui.PromoBannerView
import app.download.ui.navigateWithSlide

class MoreFragment : BaseFragment<MoreBinding>() , View.OnClickListener {

    /**
     * Built on first use only, because requireContext and getString need the fragment to be
     * attached. The options request an ID token for the default web client ID and the email
     * address.
     */
    private val googleSignInClient: Lazy<GoogleSignInClient> = lazy {
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireContext(), gso)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MoreBinding = MoreBinding.inflate(inflater, container, attachToParent)

    override fun setupViews() {

    }

    override fun setupListeners() {
        // Runs before the buttons are wired, so the account block already matches the stored user
        // on first display.
        updateAccountUi()
        binding.btnSignIn.setOnClickListener(this)
        binding.btnEditProfile.setOnClickListener(this)
        binding.btnRate.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnFeedback.setOnClickListener(this)
        binding.btnTerms.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.btnQAndA.setOnClickListener(this)
        binding.btnUpPremium.setOnClickListener(this)
        val appConfig = AppConfig.getInstance()!!
        // A positive limit hides the rate button. Zero or a negative limit leaves its visibility
        // as the layout set it.
        if (appConfig.limit > 0)
            binding.btnRate.hide()

        // Joins the app name and version name with a dash, for example "Maps - 1.0".
        binding.textViewAppVersion.text = "${context?.getAppName()} - ${context?.getVersionName()}"

        // Q&A button
        val qaUrl = PromotionStore.getQaUrl()
        // A null, empty or whitespace-only URL hides the Q&A button.
        if (qaUrl == null || qaUrl.isBlank()) {
            binding.btnQAndA.hide()
        } else {
            binding.btnQAndA.show()
        }

        // Upgrade Premium button
        val config = AppConfig.getInstance()
        // The premium button is hidden only when a config exists and isLoggedIn is true. A missing
        // config shows it.
        if (config != null && config.isLoggedIn) {
            binding.btnUpPremium.hide()
        } else {
            binding.btnUpPremium.show()
        }

        // Ad banner
        refreshAdBanner()
    }

    /**
     * Each branch sets the visibility of every view in the account block, so the result does not
     * depend on the previous state. A non-null user also fills the avatar, display name and
     * mcUsername row.
     */
    fun updateAccountUi() {
        val user = AppConfig.getInstance()?.user
        if (user != null) {
            binding.imageViewAvatar.show()
            AvatarLoader.load(binding.imageViewAvatar, user.getAvatar())
            binding.textViewDisplayName.show()
            binding.textViewDisplayName.text = user.displayName
            bindMcUsername(binding.textViewLabelMcUsername, binding.textViewMcUsername, user.mcUsername)
            binding.btnEditProfile.show()
            binding.btnSignIn.hide()
            binding.textViewSignInDesc.hide()
            binding.btnLogout.show()
        } else {
            binding.textViewLabelMcUsername.hide()
            binding.textViewMcUsername.hide()
            binding.btnEditProfile.hide()
            binding.imageViewAvatar.hide()
            binding.textViewDisplayName.hide()
            binding.btnSignIn.show()
            binding.textViewSignInDesc.show()
            binding.btnLogout.hide()
        }
    }

    /**
     * A null or blank value shows the placeholder string in the error color, and any other value
     * shows in the dark text color. The label and the value are made visible in both cases.
     */
    fun bindMcUsername(label: TextView, username: TextView, value: String?) {
        if (value == null || value.isBlank()) {
            username.text = getString(R.string.empty_user_profile_property)
            username.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
        } else {
            username.text = value
            username.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))
        }
        label.show()
        username.show()
    }

    fun refreshAdBanner() {
        // Skip banner if the promo app is already installed
        val bannerPromo = PromotionStore.bannerMediumPromo
        // Without a promo the container is left untouched, so a banner added earlier stays.
        if (bannerPromo == null) return
        // If the promoted package is already installed, the container is emptied and no banner is
        // shown.
        if (!bannerPromo.packageName.isNullOrEmpty() && context?.isAppInstalled(bannerPromo.packageName!!) == true) {
            binding.layoutAppPromoteBanner.removeAllViews()
            return
        }
        // Clearing before adding keeps a single banner when this method runs again.
        binding.layoutAppPromoteBanner.removeAllViews()
        binding.layoutAppPromoteBanner.addView(PromoBannerView(context))
    }

    override fun onDestroyView() {
        // Empties the banner container before super, while binding is still available.
        binding.layoutAppPromoteBanner.removeAllViews()
        super.onDestroyView()
    }

    fun getGoogleSignInClient(): GoogleSignInClient = googleSignInClient.value

    override fun onClick(v: View?) {
        // Picks the action by view id. A null view or an id not listed here does nothing.
        when (v?.id) {
            R.id.btn_edit_profile -> openEditProfile()
            R.id.btn_sign_in -> openSignIn()
            R.id.btn_rate -> rateApp()
            R.id.btn_share -> shareApp()
            R.id.btn_feedback -> sendFeedback()
            R.id.btn_q_and_a -> openQAndA()
            R.id.btn_terms -> openTermsOfService()
            R.id.btn_logout -> onLogoutPressed()
            R.id.btn_up_premium -> openUpgradePremium()
        }
    }

    fun openEditProfile() {
        AnalyticsTracker.trackEvent("edit_profile_pr")
        navigateWithSlide(R.id.action_open_update_user_profile)
    }

    fun sendFeedback() {
        AnalyticsTracker.trackEvent("feedback_pr")
        context?.let {
            val appName = context?.getAppName()
            // The app name fills both the subject and the format placeholder in message_feedback.
            it.sendEmail("feedback@studio.example", "$appName: I have got issue", String.format(Locale.getDefault(), getString(R.string.message_feedback), appName))
        }
    }

    fun onLogoutPressed() {
        AnalyticsTracker.trackEvent("logout_pr")
        val signInClient = getGoogleSignInClient()
        // signOut and revokeAccess are started without waiting for their results. Local state is
        // cleared right away.
        signInClient.signOut()
        signInClient.revokeAccess()
        AppConfig.getInstance()?.let { it.user = null }
        // The null user is saved in lifecycleScope, so the UI update below can run before the save
        // finishes.
        lifecycleScope.launch {
            DataCacheRepository.getInstance()?.saveUser(null)
        }
        updateAccountUi()
        // Only a MainActivity host is told about the logout. Any other host gets no callback.
        activity?.let {
            if (it is MainActivity) {
                it.onUserLoggedOut()
            }
        }
    }

    fun openQAndA() {
        // Falls back to the fixed URL when PromotionStore has no Q&A URL.
        context?.openUrl(PromotionStore.getQaUrl() ?: "https://qa.example")
    }

    fun rateApp() {
        AnalyticsTracker.trackEvent("rate_app_pr")
        context?.openPlayStore()
    }

    fun shareApp() {
        AnalyticsTracker.trackEvent("share_app_pr")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                String.format(
                    Locale.getDefault(),
                    getString(R.string.message_share_with_friends),
                    context?.getAppName(),
                    PromotionStore.shareLink ?: requireContext().buildStoreUrl()
                )
            )
            type = "text/plain"
        }

        // The chooser asks the user to pick the target app for the plain-text share.
        this@MoreFragment.startActivity(
            Intent.createChooser(
                sendIntent,
                resources.getText(R.string.label_share_with_friends)
            )
        )
    }

    fun openSignIn() {
        AnalyticsTracker.trackEvent("sign_in_pr")
        startActivity(Intent(context, LoginActivity::class.java))
    }

    fun openTermsOfService() {
        AnalyticsTracker.trackEvent("term_of_service_pr")
        context?.openUrl(PromotionStore.getTosUrl())
    }

    fun openUpgradePremium() {
        AnalyticsTracker.trackEvent("more_up_premium_pr")
        navigateWithSlide(R.id.action_open_subscription)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so a user set or cleared while the screen was away is shown.
        updateAccountUi()
    }
}
