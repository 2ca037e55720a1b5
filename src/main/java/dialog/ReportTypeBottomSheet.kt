/*
 * Shows a scrollable bottom sheet with one row per report item, built in code instead of from a
 * layout. newInstance puts the items into the arguments and sets the listener. setupViews later
 * reads the items back and inflates a row for each. A tap only reports the item; the sheet stays
 * open until the host calls close.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.binding.ViewPickerItemBinding
import app.common.hide
import app.download.ui.BaseBottomSheetFragment
import com.cytetra.craftedmaps.repository.model.ReportItemModel
import listener.OnItemClickListener

/**
 * Bottom sheet listing the report types, one ViewPickerItemBinding row each; a tap hands the
 * ReportItemModel to the listener as data.
 */
class ReportTypeBottomSheet : BaseBottomSheetFragment<ViewBinding>() {

    companion object {
        fun newInstance(listener: OnItemClickListener, items: List<ReportItemModel>): ReportTypeBottomSheet {
            return ReportTypeBottomSheet().apply {
                // The list goes into the arguments bundle as a serializable ArrayList under the
                // key that setupViews reads back.
                arguments = bundleOf("report_items" to ArrayList(items))
                setItemClickListener(listener)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewBinding {
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // The rows layout sits inside a NestedScrollView, and the binding's root is the scroll
        // view, so a long list can scroll.
        val scroll = NestedScrollView(inflater.context).apply { addView(rows) }
        return ViewBinding { scroll }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // The root is the scroll view, so its first child is the rows layout built in
        // createBinding.
        val rows = (view as ViewGroup).getChildAt(0) as LinearLayout
        @Suppress("UNCHECKED_CAST")
        val items = arguments?.getSerializable("report_items") as? List<ReportItemModel> ?: return
        items.forEachIndexed { index, item ->
            val row = ViewPickerItemBinding.inflate(layoutInflater, rows, true)
            row.textViewTitle.text = item.name
            row.imageViewIcon.hide()
            // Only the rows after the first show their divider.
            if (index == 0) row.divider.hide()
            row.root.setOnClickListener { getItemClickListener()?.onItemClick(data = item) }
        }
    }

    /** Closes the sheet once the host has taken the pick (or no longer wants it). */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
