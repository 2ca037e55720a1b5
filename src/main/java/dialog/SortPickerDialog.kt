/*
 * Offers three fixed sort orders in a bottom sheet whose rows are inflated straight into one
 * vertical LinearLayout. The listener gets the chosen pair's key string, not its title, and the
 * sheet then dismisses itself.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.binding.ViewPickerItemBinding
import app.common.hide
import app.download.ui.BaseBottomSheetFragment
import com.cytetra.craftedmaps.R
import listener.OnItemClickListener

/**
 * Bottom sheet of the list's sort orders, one ViewPickerItemBinding row each; a tap hands the sort
 * key to the listener as data and closes the sheet.
 */
class SortPickerDialog : BaseBottomSheetFragment<ViewBinding>() {

    companion object {
        /**
         * Each pair holds the key sent to the listener and the string resource shown as its title;
         * list order is row order.
         */
        private val SORTS = listOf(
            "newest" to R.string.sort_by_newest,
            "most_downloaded" to R.string.sort_by_top_download,
            "most_liked" to R.string.sort_by_top_like
        )

        fun newInstance(listener: OnItemClickListener): SortPickerDialog {
            return SortPickerDialog().apply { setItemClickListener(listener) }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewBinding {
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ViewBinding { rows }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        SORTS.forEachIndexed { index, (key, title) ->
            val row = ViewPickerItemBinding.inflate(layoutInflater, view as ViewGroup, true)
            row.textViewTitle.setText(title)
            row.imageViewIcon.hide()
            // The first row hides its divider, so only rows after it show one.
            if (index == 0) row.divider.hide()
            row.root.setOnClickListener {
                getItemClickListener()?.onItemClick(data = key)
                // dismissAllowingStateLoss still closes the sheet when the tap lands after the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
