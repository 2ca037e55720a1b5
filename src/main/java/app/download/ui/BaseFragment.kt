/*
 * Gives screens a view-binding lifecycle together with one held alert, an optional dialog
 * fragment, a coroutine Job and a native-ad wrapper for RecyclerView lists. The binding lives from
 * onCreateView to onDestroyView, and onViewCreated runs the subclass hooks in a fixed order. The
 * ad adapter is built on the first setUpAdsMediationList call, detached from its list when the
 * view goes, and released in onDestroy along with the dialog fragment and alert. Alerts go through
 * showAlertBuilder, so a new one always replaces the last.
 */
package app.download.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.interstitial.AdBinder
import app.ads.interstitial.AdWrapperAdapter
import app.ads.interstitial.FixedPositions
import analytics.AnalyticsTracker
import app.common.hideKeyboard
import app.common.hide
import app.common.createDialogBuilder
import com.cytetra.craftedmaps.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

abstract class BaseFragment<T : ViewBinding>(dismissOnBack: Boolean = false) : Fragment() {

    private var _binding: T? = null
    private var alertDialog: AlertDialog? = null
    open fun onViewCreatedHook() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun setUpObserver() {}
    fun onInitState() {}
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T
    /**
     * Throws NullPointerException outside the span between onCreateView and onDestroyView;
     * viewBinding is only a second name for it.
     */
    val binding: T get() = _binding!!
    val viewBinding: T get() = binding
    var nativeAdAdapter : AdWrapperAdapter? = null
    var scopeJob: Job? = null
    open fun getScreenName(): String {
        return javaClass.simpleName
    }

    var dialogFragment: BaseDialogFragment<*>? = null
    var progressView: View? = null
    private var defaultAdPosition: Int? = null
    private var adPlacements: Array<Int>? = null
    private var dismissOnBack = dismissOnBack
    /**
     * True while no view exists, false between onViewCreated and onDestroyView.
     */
    private var viewGone = true

    fun setAlertDialog(value: AlertDialog?) {
        alertDialog = value
    }

    fun setAdPlacements(value: Array<Int>?) {
        adPlacements = value
    }

    fun setDefaultAdPosition(value: Int?) {
        defaultAdPosition = value
    }

    /**
     * Read on every onResume, so a change takes effect from the next resume.
     */
    fun setDismissOnBack(value: Boolean) {
        dismissOnBack = value
    }

    fun isViewGone(): Boolean = viewGone

    fun getAlertDialog(): AlertDialog? = alertDialog

    /**
     * Gives null when no ad adapter has been built yet or it has no placer; otherwise the answer
     * comes from the placer for that list index.
     */
    fun getAdPlacementIndex(index: Int): Int? {
        return nativeAdAdapter?.adPlacer?.getPlaceholderAt(index)
    }

    // ── Alerts ─────────────────────────────────────────────────────────────────
    fun showAlertResource(@StringRes resource: Int) {
        showAlert(null, getString(resource))
    }

    fun showAlertMessage(message: String) {
        showAlert(null, message)
    }

    fun showAlert(title: String?, message: String) {
        // Returns quietly when detached or when the activity is finishing or destroyed, as
        // requireContext would throw without a context and the alert would outlive the closing
        // activity.
        if (context == null || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        // This form always has an OK button whose handler does nothing beyond closing the alert.
        val alertBuilder = requireContext().createDialogBuilder()
            .setTitle(title ?: "Alert")
            .setMessage(message)
            .setPositiveButton(getString(R.string.alert_ok)) { _, _ -> }
            .setCancelable(false)
        showAlertBuilder(alertBuilder)
    }

    /**
     * Button labels default to the alert_ok and alert_no strings, and a button appears only when
     * its callback is given; with both callbacks null the non-cancelable alert closes only through
     * dismissAlert or the fragment's destruction.
     */
    fun showAlert(
        title: String?,
        message: String,
        onPositive: ((DialogInterface, Int) -> Unit)?,
        onNegative: ((DialogInterface, Int) -> Unit)? = null,
        onPositiveBtn: String? = null,
        onNegativeBtn: String? = null
    ) {
        if (context == null || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        val alertBuilder = requireContext().createDialogBuilder()
            .setTitle(title ?: "Alert")
            .setMessage(message)
            .setCancelable(false)
        onPositive?.let { listener ->
            alertBuilder.setPositiveButton(onPositiveBtn ?: getString(R.string.alert_ok)) { dialog, which -> listener(dialog, which) }
        }
        onNegative?.let { listener ->
            alertBuilder.setNegativeButton(onNegativeBtn ?: getString(R.string.alert_no)) { dialog, which -> listener(dialog, which) }
        }
        showAlertBuilder(alertBuilder)
    }

    private fun ReleaseProgress() {
    }

    fun showAlertBuilder(alertBuilder: MaterialAlertDialogBuilder) {
        dismissAlert()
        alertDialog = alertBuilder.show()
    }

    /**
     * Clears the show listener before dismissing, and also hides and drops progressView, so
     * progress and alert end together.
     */
    fun dismissAlert() {
        alertDialog?.setOnShowListener(null)
        alertDialog?.dismiss()
        progressView?.hide()
        progressView = null

        alertDialog = null
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewGone = false
        onViewCreatedHook()
        this.ReleaseProgress()
        setupListeners()
        setupViews()
        setUpObserver()
    }

    // ── AdMob + RecyclerView ───────────────────────────────────────────────────

    fun setUpAdsMediationList(
        viewList: RecyclerView,
        viewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        refresh: Boolean = false
    ) {
        // A blank ad unit id turns ads off: the list gets viewAdapter directly and no ad wrapper
        // is built.
        val adUnitId = getString(R.string.ads_native)
        if (adUnitId.isBlank()) {
            viewList.adapter = viewAdapter
            return
        }

        // The ad adapter is built and loaded once per fragment instance, so later calls reuse it
        // and ignore a new viewAdapter; placements and default position must be set before the
        // first call.
        if (nativeAdAdapter == null) {
            val config = AdBinder(
                layoutId = R.layout.admob_native_ad_full_width,
                headlineId = R.id.admob_native_ad_primary,
                mediaId = R.id.admob_native_ad_media_view,
                iconId = R.id.admob_native_ad_icon,
                secondaryId = R.id.admob_native_ad_secondary,
                ratingId = R.id.admob_native_ad_rating_bar,
                bodyId = R.id.admob_native_ad_body,
                callToActionId = R.id.admob_native_ad_cta
            )
            // Missing settings get defaults: with neither setter called, the wrapper gets an empty
            // placement array and a default position of 0.
            val fixedPositions = FixedPositions(
                fixedPositions = adPlacements ?: emptyArray(),
                defaultPosition = defaultAdPosition ?: 0
            )
            // The context is held through a WeakReference, so the adapter, which outlives the
            // view, does not by itself keep the context reachable.
            nativeAdAdapter = AdWrapperAdapter(
                contextRef = WeakReference(requireContext()),
                originalAdapter = viewAdapter,
                adPositions = fixedPositions,
                adBinder = config
            )
            loadNativeAd()
        }
        viewList.adapter = nativeAdAdapter
    }

    fun loadNativeAd() {
        val adUnitId = getString(R.string.ads_native)
        if (!adUnitId.isBlank()) {
            // Throws NullPointerException if no ad adapter exists yet, so with a non-blank ad unit
            // id this must follow setUpAdsMediationList.
            nativeAdAdapter!!.loadAd(adUnitId)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dismissOnBack) {
            // Logs the screen under getScreenName, which is the class's simple name unless
            // overridden.
            AnalyticsTracker.trackScreen(requireActivity(), getScreenName())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        alertDialog?.setOnShowListener(null)
        // The Job is cancelled with the view, so work started in it ends when the view goes.
        scopeJob?.cancel()

        activity?.currentFocus?.hideKeyboard()

        // Binding is dropped with the view, while nativeAdAdapter outlives it until onDestroy; it
        // is detached from the old list so it does not hold the destroyed views.
        nativeAdAdapter?.recyclerView?.adapter = null
        _binding = null
        viewGone = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The ad adapter is released only here, not in onDestroyView, so the same wrapper is
        // reused when the view is re-created while the fragment lives.
        nativeAdAdapter?.release()
        nativeAdAdapter = null

        // Dismiss dialogs; once the state is saved (a rotation, or the screen finishing) the
        // fragment manager restores or drops the dialog itself, as a commit would throw.
        dialogFragment?.takeUnless { it.isStateSaved }?.dismiss()
        dialogFragment = null


        // Dismiss alert
        dismissAlert()

        onInitState()
        viewGone = true
        super.onDestroy()
    }
}
