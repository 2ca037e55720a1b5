/*
 * Gives activities a view-binding lifecycle plus one tracked alert, bottom dialog and dialog
 * fragment, all torn down with the activity. onCreate is final: it builds the binding through
 * createBinding, sets it as content, then runs the setup hooks in a fixed order. onDestroy clears
 * the binding, dismisses every held dialog, hides the keyboard and cancels scopeJob. Subclasses
 * store their Job, Dialog and BaseDialogFragment in the public fields so that this teardown can
 * reach them.
 */
package app.download.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.common.hideKeyboard
import app.common.createDialogBuilder
import com.cytetra.craftedmaps.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job

abstract class BaseDialogActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null
    private var alertDialog: AlertDialog? = null
    fun onReleaseResources() {}
    open fun setupViews() {}
    fun onBindingReady() {}
    open fun setupListeners() {}
    open fun setUpData() {}
    open fun setUpObserver() {}
    abstract fun onInitState(savedInstanceState: Bundle?)
    abstract fun createBinding(): T
    /**
     * Throws NullPointerException if read before createBinding runs in onCreate or after onDestroy
     * clears it.
     */
    val binding: T get() = _binding!!
    var scopeJob : Job? = null

    var dialogFragment: BaseDialogFragment<*>? = null

    var bottomDialog: Dialog? = null
    var pendingResult = -1

    fun dismissAlert() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    fun dismissBottomDialog() {
        bottomDialog?.dismiss()
        bottomDialog = null
    }

    fun hideKeyboard() {
        currentFocus?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
    }

    fun showAlertResource(@StringRes resource: Int) {
        showAlert(null, getString(resource), { _, _ -> })
    }

    fun showAlertMessage(message: String) {
        showAlert(null, message, { _, _ -> })
    }

    /**
     * The alert cannot be cancelled by back or outside taps, so a button is the only way out; each
     * button is added only when its callback is non-null, and a null title falls back to "Alert".
     */
    fun showAlert(
        title: String?,
        message: String,
        onPositive: ((DialogInterface, Int) -> Unit)?,
        onNegative: ((DialogInterface, Int) -> Unit)? = null
    ) {
        val alertBuilder = createDialogBuilder()
            .setTitle(title ?: "Alert")
            .setMessage(message)
            .setCancelable(false)
        onPositive?.let { listener ->
            alertBuilder.setPositiveButton(getString(R.string.alert_ok)) { dialog, which -> listener(dialog, which) }
        }
        onNegative?.let { listener ->
            alertBuilder.setNegativeButton(getString(R.string.alert_no)) { dialog, which -> listener(dialog, which) }
        }
        showAlertBuilder(alertBuilder)
    }

    fun showAlertBuilder(alertBuilder: MaterialAlertDialogBuilder) {
        // Only one alert is held at a time: the previous one is dismissed before the new one takes
        // its place.
        dismissAlert()
        alertDialog = alertBuilder.show()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding()
        setContentView(binding.root)
        setupViews()
        // onInitState runs after setupViews, so restored state can be applied to views that are
        // already set up.
        onInitState(savedInstanceState)
        onBindingReady()
        setupListeners()
        setUpData()
        setUpObserver()
    }

    override fun onDestroy() {
        _binding = null

        // Dismissal
        dismissAlert()

        // Dismiss dialogs
        dismissBottomDialog()

        onReleaseResources()
        hideKeyboard()

        scopeJob?.cancel()

        // Dismiss dialogs; once the state is saved (a rotation, or the screen finishing) the
        // fragment manager restores or drops the dialog itself, as a commit would throw.
        dialogFragment?.takeUnless { it.isStateSaved }?.dismiss()
        dialogFragment = null

        super.onDestroy()
    }
}
