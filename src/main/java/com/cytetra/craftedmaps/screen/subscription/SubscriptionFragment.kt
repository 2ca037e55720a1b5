/*
 * Shows the premium subscription screen: it puts the subscription price into a highlighted
 * description, pulses two ring images, and sends taps to the billing flow, the legal pages or back
 * navigation. setUpObserver starts the billing connection, then collects three view-model flows
 * tied to the view lifecycle. Product details feed updatePriceText, while the purchase list and
 * the billing state can each trigger onSuccessPremium. onSuccessPremium navigates away at most
 * once, because the view model's billingConnected flag guards it. The pulse runnable reposts
 * itself on the main-thread handler until onDestroyView removes it.
 */
package com.cytetra.craftedmaps.screen.subscription

import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.download.ui.BaseFragment
import app.binding.SubscriptionFragmentBinding
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.cytetra.craftedmaps.R
import app.common.LoadState
import app.common.hide
import app.common.openUrl
import app.common.show
import app.common.showToast
import app.format.PeriodFormatter
import app.subscription.SubscriptionViewModel
import image.loadImage
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.fragment.findNavController

class SubscriptionFragment : BaseFragment<SubscriptionFragmentBinding>(), View.OnClickListener {

    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Bound to the main looper, so pulseRunnable and each of its reposts run on the UI thread,
     * where the views are animated.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) =
        SubscriptionFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun setUpObserver() {
        // The connection is started before any flow is collected; flowWithLifecycle collects only
        // while the view lifecycle is at least STARTED.
        viewModel.startConnection()
        viewModel.productDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A null value, seen before details arrive, leaves the description text unchanged.
                if (it != null) {
                    updatePriceText(it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.purchases.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A null or empty list does nothing, so having no purchases never counts as
                // premium.
                if (it?.isNotEmpty() == true) {
                    // Premium once no purchase is left that is not both acknowledged and purchased
                    if (it.filter {
                            !(it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED)
                        }.count() < 1) {
                        onSuccessPremium()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.billingState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                when (it) {
                    LoadState.LOADING -> binding.progressBar.show()
                    // Any state other than LOADING and DONE, errors included, hides the progress
                    // bar.
                    LoadState.DONE -> onSuccessPremium()
                    else -> binding.progressBar.hide()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setupListeners() {
        binding.imageViewBack.setOnClickListener(this)
        binding.btnSubscribe.setOnClickListener(this)
        val icon = binding.imageViewSubscriptionHeader
        icon.loadImage(R.drawable.premium_install_3)
        binding.textViewTerms.setOnClickListener(this)
        binding.textViewPolicy.setOnClickListener(this)
        // Runs the first pulse at once; each run then schedules the next one itself.
        pulseRunnable.run()
    }

    override fun onDestroyView() {
        // Removing the pending repost ends the loop before the view is gone, so requireView is not
        // reached on a later run.
        handler.removeCallbacks(pulseRunnable)
        super.onDestroyView()
    }

    // Repeats the pulse animation of the two ring images every two seconds
    private val pulseRunnable = object : Runnable {
        override fun run() {
            try {
                // Ring one grows to 1.15 wide and 1.6 tall while fading out over 1500 ms, and ring
                // two does the same in 1200 ms, so both finish and reset before the 2000 ms
                // repost.
                requireView().findViewById<ImageView>(R.id.btn_sub_anim1).animate().scaleX(1.15f).scaleY(1.6f)
                    .alpha(0f).setDuration(1500)
                    .withEndAction {
                        // The reset of scale and alpha is skipped whenever isViewGone is true.
                        if (isViewGone()) return@withEndAction
                        requireView().findViewById<ImageView>(R.id.btn_sub_anim1).scaleX = 1f; requireView().findViewById<ImageView>(R.id.btn_sub_anim1).scaleY = 1f; requireView().findViewById<ImageView>(R.id.btn_sub_anim1).alpha = 0.5f
                    }
                requireView().findViewById<ImageView>(R.id.btn_sub_anim2).animate().scaleX(1.15f).scaleY(1.6f)
                    .alpha(0f).setDuration(1200)
                    .withEndAction {
                        if (isViewGone()) return@withEndAction
                        requireView().findViewById<ImageView>(R.id.btn_sub_anim2).scaleX = 1f; requireView().findViewById<ImageView>(R.id.btn_sub_anim2).scaleY = 1f; requireView().findViewById<ImageView>(R.id.btn_sub_anim2).alpha = 0.5f
                    }
                // The repost comes after both animations start; if requireView throws earlier, the
                // catch below ends the loop because nothing is reposted.
                handler.postDelayed(this, 2000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updatePriceText(details: ProductDetails) {
        var price = ""
        var period = ""
        // Every offer and every pricing phase overwrites price and period, so the last phase of
        // the last offer wins; with no offers both stay empty and sub becomes "/.".
        details.subscriptionOfferDetails?.forEach { offer ->
            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                price = phase.formattedPrice
                period = PeriodFormatter.formatPeriod(phase.billingPeriod)
            }
        }
        val sub = String.format(Locale.getDefault(), "%s/%s.", price, period)
        val text = "Plan auto-renews to $sub\nCancel anytime."
        val spannable = SpannableStringBuilder(text)
        val color = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.subscription_price)
        )
        // Offset 20 is the length of "Plan auto-renews to ", so the span covers exactly sub: for
        // price "$4.99" and period "week", sub is "$4.99/week." (11 chars) and the colored range
        // runs from 20 to 31.
        spannable.setSpan(
            color,
            20, sub.length + 20,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textViewSubscriptionDescribe.text = SpannableString(spannable)
    }

    private fun startPurchase() {
        AnalyticsTracker.logEvent("sub_premium_pr")
        // The activity goes in a WeakReference, so the view model is handed no strong reference to
        // it.
        viewModel.launchBillingFlow(WeakReference(requireActivity()))
    }

    private fun onSuccessPremium() {
        requireContext().showToast(R.string.upgrade_premium_success, Toast.LENGTH_LONG)
        // launchWhenResumed holds the block until the view is resumed, then waits 500 ms after the
        // toast is shown before leaving.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(500)
            // Both the purchases flow and the DONE state can call this; the flag lets only the
            // first call navigate up.
            if (viewModel.billingConnected) return@launchWhenResumed
            viewModel.billingConnected = true
            findNavController().navigateUp()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back -> findNavController().navigateUp()
            R.id.btn_subscribe -> startPurchase()
            R.id.text_view_terms -> {
                AnalyticsTracker.logEvent("sub_terms_pr")
                requireContext().openUrl("https://legal-pages.example/terms_of_use.html")
            }

            R.id.text_view_policy -> {
                AnalyticsTracker.logEvent("sub_policy_pr")
                // Uses the nullable context, so the tap does nothing when the fragment has no
                // context, unlike the terms branch, which uses requireContext.
                context?.openUrl("https://app-docs.example/html/privacy.html")
            }
        }
    }
}
