/*
 * A three-state action button that shows download, loading or open by swapping its label,
 * background, end icon and progress bar, and reports taps to a DownloadActionListener. The show
 * methods and setProgress write the state field, and the action methods read it, so a tap does
 * whatever the most recent of those calls set up. onClick picks the primary or secondary action by
 * the tapped view's id.
 */
package app.download.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.InstallButtonBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ItemFile
import listener.DownloadActionListener

class DownloadButton : FrameLayout, View.OnClickListener {

    companion object {
        const val STATE_DOWNLOAD = 1
        const val STATE_LOADING = 2
        const val STATE_OPEN = 3
    }

    /**
     * Starts as STATE_DOWNLOAD, so a tap before any show call already dispatches onDownload.
     */
    private var state = STATE_DOWNLOAD
    fun initViews(context: Context) {
        // attachToRoot is true, so the inflated layout becomes this view's child; the view fields
        // are filled only here, and while they are null every later ?. call on them does nothing.
        val binding = InstallButtonBinding.inflate(LayoutInflater.from(context), this, true)
        labelView = binding.textViewBtnName
        iconView = binding.imageViewBtnEnd
        progressBar = binding.progressBar
        buttonView = binding.backgroundBtnInstall
        binding.layoutRoot.setOnClickListener(this)
        iconView?.setOnClickListener(this)

    }

    fun showDownloadState() {
        state = STATE_DOWNLOAD
        // The label is plain "DOWNLOAD" when itemFile or its name is null or blank, else for
        // example "DOWNLOAD (map.zip)". It is built at call time and not refreshed if itemFile
        // changes later.
        labelView?.text = "DOWNLOAD" + if (itemFile?.name.isNullOrBlank()) "" else " ("+itemFile?.name+")"

        buttonView?.background = (ContextCompat.getDrawable(
            context,
            R.drawable.rounded_button_accent
        ))
        iconView?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_download_2
            )
        )
        iconView?.let { it.show() }
        progressBar?.let { it.hide() }
    }

    /**
     * Unlike showDownloadState, this leaves the icon's visibility unchanged.
     */
    fun showOpenState() {
        state = STATE_OPEN
        labelView?.text = "OPEN" + if (itemFile?.name.isNullOrBlank()) "" else " ("+itemFile?.name+")"
        buttonView?.background = (ContextCompat.getDrawable(
            context,
            R.drawable.button_success
        ))

        iconView?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_right_2
            )
        )
        progressBar?.let { it.hide() }

    }

    private var buttonView: View? = null
    private var iconView: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var labelView: TextView? = null

    /**
     * Used for the labels and passed to the listener; the download and cancel paths force-unwrap
     * it, so a tap on those paths while it is null throws NullPointerException.
     */
    var itemFile: ItemFile? = null
    private var listener: DownloadActionListener? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    fun setOnBtnClickListener(listener: DownloadActionListener){
        this.listener=listener
    }

    fun setProgress(progress:Int){
        // A negative value resets the icon and hides the bar but leaves state and label as they
        // were.
        if (progress <0){
            iconView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_download_2
                )
            )
            progressBar?.let { it.hide() }
        } else {
            // Any value from 0 up enters loading; for example 42 gives a determinate bar at 42 and
            // the label "DOWNLOAD (map.zip) 42%".
            state= STATE_LOADING
            progressBar?.let { it.show() }
            // At 0 the bar spins indeterminate; from 1 up it is determinate and shows the value.
            progressBar?.isIndeterminate= progress<1
            progressBar?.progress = progress

            iconView?.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_close_2
                    )
            )

            labelView?.text = "DOWNLOAD" +  (if (itemFile?.name.isNullOrBlank()) "" else " ("+itemFile?.name+")") + " $progress%"
        }

    }

    // The end icon also cancels a running download.
    fun onSecondaryAction(){
        when (state) {
            STATE_DOWNLOAD -> {
                listener?.onDownload(itemFile!!)
            }
            STATE_OPEN -> {
                listener?.onOpen(itemFile)
            }
            else -> {
                listener?.onCancel(itemFile!!)
            }
        }
    }

    /**
     * In the loading state this has no branch and does nothing, so a cancel is reached only
     * through onSecondaryAction.
     */
    fun onPrimaryAction(){
        when (state) {
            STATE_DOWNLOAD -> {
                listener?.onDownload(itemFile!!)
            }
            STATE_OPEN -> {
                listener?.onOpen(itemFile)
            }
        }
    }

    override fun onClick(v: View?) {
        // Any other id, or a null view, is ignored.
        when (v?.id){
            R.id.view_item_install_btn -> {
                onPrimaryAction()
            }
            R.id.image_view_btn_end -> {
                onSecondaryAction()
            }
        }
    }
}
