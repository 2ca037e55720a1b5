/*
 * Gives dialog fragments a view-binding lifecycle with a held alert, progress view and coroutine
 * Job. The binding is created in onCreateView and dropped in onDestroyView, where scopeJob is
 * cancelled and the keyboard hidden. onViewCreated runs the subclass hooks, and onDestroy
 * dismisses the alert and hides the progress view. Screen analytics are sent on each resume unless
 * the fragment was built with dismissOnBack true.
 */
package app.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsTracker
import app.common.hideKeyboard
import app.common.hide
import kotlinx.coroutines.Job

abstract class BaseDialogFragment<T : ViewBinding>(dismissOnBack: Boolean = false) : DialogFragment() {
    var scopeJob : Job? = null
    private var binding: T? = null
    private var alertDialog: AlertDialog? = null
    var progressView: View? = null
    private var dismissOnBack = dismissOnBack
    private var viewGone = true

    /**
     * Also hides and drops progressView, so the progress indicator ends together with the alert.
     */
    fun dismissDialogs() {
        alertDialog?.setOnShowListener(null)
        alertDialog?.dismiss()
        progressView?.hide()
        progressView = null
        alertDialog = null
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): T
    open fun onBindingReady() {}
    abstract fun setupViews()
    abstract fun setupListeners()

    /**
     * Throws NullPointerException outside the span between onCreateView and onDestroyView.
     */
    fun getBinding(): T = binding!!

    fun onInitState() {}

    open fun getScreenName(): String {
        return javaClass.simpleName
    }

    fun onReleaseResources() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {

        dismissDialogs()

        onReleaseResources()

        viewGone = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        alertDialog?.setOnShowListener(null)
        scopeJob?.cancel()

        activity?.currentFocus?.hideKeyboard()

        binding = null
        viewGone = true
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to full width while keeping its height to its content; done in
        // onStart, after DialogFragment has created the dialog and its window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False while a view exists.
        viewGone = false
        onBindingReady()
        onInitState()
        setupListeners()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (!dismissOnBack) {
            AnalyticsTracker.trackScreen(requireActivity(), getScreenName())
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
