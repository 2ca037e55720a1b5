/*
 * Shows a promotional dialog built from an InAppModel passed in the arguments under "pro_in_data".
 * It fills in the title, description, button label and image, and dismisses itself at once when
 * there is no host activity or the model is missing or empty. The open button launches the model's
 * URL, and the close button dismisses the dialog; both log an analytics event. Both dismiss() and
 * onCancel call dismissListener, so the caller learns when the dialog goes away.
 */
package app.promo.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker
import app.binding.PopupPromoteBinding
import app.common.openUrl
import image.loadTop
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.InAppModel

class PromoPopupFragment : DialogFragment(), View.OnClickListener {

    private var promoData: InAppModel? = null
    private var binding: PopupPromoteBinding? = null

    var dismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held in a nullable field, so later steps reach the views only through
        // safe calls.
        binding = PopupPromoteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists; the window spans the full width and
        // its height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) {
            dismiss()
            return
        }
        // requireArguments throws when no arguments bundle was set. A missing key gives null
        // through the nullable cast, and the empty check below turns that into a dismissal.
        promoData = requireArguments().getSerializable("pro_in_data") as InAppModel?
        // Dismiss when there is no promo data or it is empty
        if (promoData?.isEmpty() != false) {
            dismiss()
            return
        }

        promoData?.let { promoData ->
            binding?.textViewTitle?.text = promoData.title
            binding?.textViewDescription?.text = promoData.description
            // A null or empty submitBtn falls back to a fixed button text.
            if (promoData.submitBtn.isNullOrEmpty()) {
                binding?.textViewOpen?.text = "OPEN"
            } else {
                binding?.textViewOpen?.text = promoData.submitBtn
            }
            binding?.textViewOpen?.setOnClickListener(this)
            binding?.textViewClose?.setOnClickListener(this)
            binding?.imageView?.loadTop(promoData.image)
        }
    }

    /**
     * Every dismiss, including the early ones in onViewCreated, notifies the listener. State loss is
     * allowed, as the activity's onDestroy dismisses it after its state was saved (a rotation).
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        dismissListener?.invoke()
    }

    /**
     * Back and a tap outside cancel the dialog without dismiss(), so they notify the listener here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.invoke()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.text_view_open -> {
                // Opening the link does not dismiss the dialog.
                context?.openUrl(promoData!!.url)
                AnalyticsTracker.track("promoted_popup_open")
            }
            R.id.text_view_close -> {
                // dismiss() fires dismissListener before the close event is tracked.
                dismiss()
                AnalyticsTracker.track("promoted_popup_close")
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View?>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }
}
