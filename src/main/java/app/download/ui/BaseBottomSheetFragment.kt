package app.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import listener.OnItemClickListener
import com.cytetra.craftedmaps.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base that opens fully expanded and owns a binding, one alert and a stored item
 * listener.
 */
abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    private var binding: T? = null
    private var itemClickListener: OnItemClickListener? = null
    var alertDialog: AlertDialog? = null

    fun dismissDialog() {
        alertDialog?.setOnShowListener(null)
        alertDialog?.dismiss()
        alertDialog = null
    }

    val viewBinding: T
        get() = binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): T
    abstract fun setupViews(view: View, savedInstanceState: Bundle?)


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the custom theme to
        // apply.
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        itemClickListener = null
        dismissDialog()
        // Calls the overridden dismiss, which clears the listener and alert again before
        // dismissing the sheet; once the state is saved (a rotation, or the screen finishing) the
        // sheet is left for the fragment manager to restore or drop, as a commit would throw.
        if (!isStateSaved) dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        //setup to show entire height without peeked half showing part
        //set to drag while opening
        val behavior = BottomSheetBehavior.from(
            view?.parent as View
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a downward drag hides the sheet instead of stopping at the peek
        // height.
        behavior.skipCollapsed = true
        behavior.isDraggable = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
    }

    override fun dismiss() {
        // The listener is dropped so it cannot outlive the dismissed sheet.
        itemClickListener = null
        alertDialog?.setOnShowListener(null)
        alertDialog?.dismiss()
        alertDialog = null
        super.dismiss()
    }

    fun setItemClickListener(value: OnItemClickListener?) {
        itemClickListener = value
    }

    fun getItemClickListener(): OnItemClickListener? = itemClickListener
}
