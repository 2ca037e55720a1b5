/*
 * Shows a sign-in dialog that runs Google sign-in and hands the resulting ID token and a user
 * model to LoginViewModel, then reacts to what the view model reports. A tap on the Google button
 * goes through launchGoogleSignIn, signInLauncher and handleSignInResult, which calls
 * viewModel.login(). The view model's load state then drives showLoading, hideLoading or
 * completeLogin, and its event flow drives alerts and toasts. The title, description and image
 * come from loginAction, which onInitState expects setupViews to have read from the intent.
 */
package com.cytetra.craftedmaps.screen.login

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.UserModel
import com.cytetra.craftedmaps.screen.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import app.common.LoadState
import app.common.ActionType
import app.common.AppLog
import app.common.getAppName
import app.common.openUrl
import app.common.hide
import app.common.show
import app.common.showToast
import app.command.CommandAction
import app.binding.LoginBinding
import app.download.ui.BaseDialogActivity

import viewmodel.LoginViewModel

import analytics.AnalyticsTracker

import java.util.Locale

import image.loadImage
import image.loadImageSized

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginActivity : BaseDialogActivity<LoginBinding>(), View.OnClickListener {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Holds a null or unmatched value when the caller sent no recognised action, which selects the
     * generic sign-in text in onInitState.
     */
    private var loginAction: String? = null

    /**
     * Built lazily on first use, when the activity context is ready. It requests an ID token for
     * the web client id, which handleSignInResult passes to setIdToken.
     */
    private val googleSignInClient by lazy {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build()
        GoogleSignIn.getClient(this, gso)
    }

    /**
     * A field initializer is used because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result)
        }

    override fun setupViews() {
        super.setupViews()
        // Holds an ActionType name such as COMMENT or LIKE, or null when the extra is absent.
        loginAction = intent.getStringExtra("login_action")
    }

    override fun setupListeners() {
        // flowWithLifecycle collects only while the activity is at least STARTED, so the UI is
        // never touched in the background.
        viewModel.loadState.flowWithLifecycle(lifecycle)
            .onEach { state ->
                when (state) {
                    LoadState.LOADING -> showLoading()
                    // DONE closes the activity. Every other state re-enables the button.
                    LoadState.DONE -> completeLogin()
                    else -> hideLoading()
                }
            }
            .launchIn(lifecycleScope)

        viewModel.eventFlow.flowWithLifecycle(lifecycle)
            .onEach {
                // Events other than SHOW_ALERT and SHOW_TOAST are ignored.
                when (it.action) {
                    // A non-blank String is shown as text. Otherwise a non-negative Int is used as
                    // a string resource id. A blank string or any other type shows nothing.
                    CommandAction.SHOW_ALERT -> {
                        (it.data as? String)?.takeIf { it.isNotBlank() }?.let {
                            showAlertMessage(it)
                        } ?: (it.data as? Int)?.takeIf { it >= 0 }?.let { resId ->
                            showAlertResource(resId)
                        }
                    }

                    // Uses the same String-or-resource-id rule as SHOW_ALERT, but shows a short
                    // toast.
                    CommandAction.SHOW_TOAST -> {
                        (it.data as? String)?.takeIf { it.isNotBlank() }?.let { message ->
                            showToast(message, Toast.LENGTH_SHORT)
                        } ?: (it.data as? Int)?.takeIf { it >= 0 }?.let { resId ->
                            showToast(resId, Toast.LENGTH_SHORT)
                        }
                    }

                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onInitState(savedInstanceState: Bundle?) {
        val title: String
        val description: String
        // The extra is compared with enum names, so it must match the ActionType name exactly,
        // including case.
        if (loginAction == ActionType.COMMENT.name) {
            title = getString(R.string.title_login_require)
            description = getString(R.string.desc_signin_comment)
            binding.imageView.loadImage(R.drawable.ic_comment_2)
            // MULTIPLY tints the action icon with the muted text colour.
            binding.imageView.setColorFilter(
                ContextCompat.getColor(this, R.color.text_dark_40),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (loginAction == ActionType.LIKE.name) {
            title = getString(R.string.title_login_require)
            description = getString(R.string.desc_signin_like)
            binding.imageView.loadImage(R.drawable.ic_like_filled)
            binding.imageView.setColorFilter(
                ContextCompat.getColor(this, R.color.text_dark_40),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            title = getString(R.string.title_login)
            // The app name is substituted into the description's format string using the device
            // locale.
            description = String.format(
                Locale.getDefault(),
                getString(R.string.desc_signin),
                getAppName()
            )
            // Unlike the two action branches, the logo gets no colour filter.
            binding.imageView.loadImageSized(
                R.drawable.logo,
                72
            )
        }
        binding.textViewTitle.text = title
        binding.textViewDescription.text = description

        // Highlight the "Terms of Use" part as a link
        val text = "By continuing, you agree to our Terms of Use"
        val spannable = SpannableString(text)
        // The span runs from 32 to text.length, which is 44, and covers exactly "Terms of Use". If
        // the sentence is edited, this start index must move with it.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.hyperlink)),
            32,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textViewAgreement.text = spannable
        // All three views share this activity as listener, and onClick tells them apart by view
        // id.
        binding.textViewAgreement.setOnClickListener(this)

        binding.textViewClose.setOnClickListener(this)
        binding.buttonSigninGoogle.setOnClickListener(this)
    }

    override fun createBinding(): LoginBinding {
        return LoginBinding.inflate(layoutInflater)
    }

    private fun openTermsOfUse() {
        openUrl("https://legal.example/terms_of_use.html")
    }

    private fun handleSignInResult(result: ActivityResult) {
        // If the result carries no data, nothing happens and the button stays in its current
        // state.
        result.data?.let {
            try {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // getResult throws ApiException when sign-in failed. The catch below only logs it,
                // so no message is shown to the user.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!

                AppLog.logDebug(
                    "--->>>account: " + "\n" +
                            "id: " + account.id + "\n" +
                            "displayName: " + account.displayName + "\n" +
                            "email: " + account.email + "\n" +
                            "familyName: " + account.familyName + "\n" +
                            "givenName: " + account.givenName + "\n" +
                            "grantedScopes: " + account.grantedScopes + "\n" +
                            "isExpired: " + account.isExpired + "\n" +
                            "photoUrl: " + account.photoUrl + "\n" +
                            "requestedScopes: " + account.requestedScopes + "\n" +
                            "name: " + account.account?.name + "\n" +
                            "type: " + account.account?.type

                )

                // A missing display name becomes "Guest" and a missing photo becomes an empty
                // string. The last three fields are left null.
                val accountUser = UserModel(
                    account.displayName ?: "Guest",
                    account.photoUrl?.toString().orEmpty(),
                    null,
                    null,
                    null
                )

                // The token and user are set before login() so the view model has both when it
                // starts.
                viewModel.setIdToken(account.idToken)
                viewModel.setUserModel(accountUser)
                viewModel.login()
            } catch (e: Exception) {
                AppLog.logError(e)
            }
        }
    }

    private fun launchGoogleSignIn() {
        // The analytics event is logged before the sign-in UI opens, so it counts attempts and not
        // successes.
        AnalyticsTracker.logEvent("signin_by_gg_pr")
        val signInIntent: Intent = googleSignInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    private fun completeLogin() {
        AnalyticsTracker.logEvent("login")
        // RESULT_OK tells the caller that sign-in succeeded. The main screen is refreshed only if
        // MainActivity.getActivity() still yields an instance.
        setResult(RESULT_OK)
        MainActivity.getActivity()?.get()?.refreshMainData()
        finish()
    }

    private fun hideLoading() {
        binding.progressBar.hide()
        binding.buttonSigninGoogle.alpha = 1f
        binding.buttonSigninGoogle.isEnabled = true
    }

    /**
     * The button is disabled while loading so a second sign-in cannot be launched. hideLoading
     * undoes this.
     */
    private fun showLoading() {
        binding.progressBar.show()
        binding.buttonSigninGoogle.alpha = 0.5f
        binding.buttonSigninGoogle.isEnabled = false
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.text_view_close -> {
                AnalyticsTracker.logEvent("signin_close_pr")
                // Closing goes through normal back handling, so no result is set and the caller
                // sees the default cancel.
                onBackPressed()
            }

            R.id.button_signin_gg -> {
                launchGoogleSignIn()
            }

            R.id.text_view_agreement -> {
                openTermsOfUse()
            }
        }
    }
}
