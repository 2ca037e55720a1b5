/*
 * Shows the medium promotional banner held in PromotionStore. The layout is inflated into this
 * RelativeLayout at construction, and bindModel fills the title, description, button text and
 * image from the stored model. A tap logs an analytics event and opens the model's URL. Binding
 * reruns on finish-inflate and on every attach to a window, so the banner reflects whatever model
 * is stored at that moment.
 */
package app.download.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import analytics.AnalyticsTracker
import app.binding.AppPromoteBannerBinding
import app.common.PromotionStore
import app.common.hide
import app.common.openUrl
import app.common.show
import image.AvatarLoader
import com.cytetra.craftedmaps.repository.model.InAppModel

class PromoBannerView(context: Context?) : RelativeLayout(context), View.OnClickListener {

    private var bannerImage: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var actionButton: TextView? = null

    init {
        if (context != null) {
            inflateLayout(context)
        }
    }

    fun inflateLayout(context: Context) {
        // A failed inflate is only logged; the view references stay null and the safe calls below
        // then do nothing.
        try {
            val binding =
                AppPromoteBannerBinding.inflate(LayoutInflater.from(context), this)
            titleView = binding.textViewTitle
            descriptionView = binding.textViewDescription
            actionButton = binding.textViewOpen
            bannerImage = binding.imageView
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindModel()
    }

    fun bindModel() {
        // With no stored model, the views keep whatever they showed before.
        val promoteModel: InAppModel = PromotionStore.bannerMediumPromo ?: return
        if (promoteModel.title.isEmpty()) {
            titleView?.hide()
        } else {
            titleView?.show()
            titleView?.text = promoteModel.title
        }
        if (promoteModel.description.isEmpty()) {
            descriptionView?.hide()
        } else {
            descriptionView?.text = promoteModel.description
            descriptionView?.show()
        }
        actionButton?.text = promoteModel.submitBtn
        actionButton?.setOnClickListener(this)
        if (promoteModel.image.isNotEmpty()) {
            bannerImage?.let { AvatarLoader.load(it, promoteModel.image) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindModel()
    }

    override fun onClick(v: View?) {
        // Reads the store again at tap time, so the URL comes from the current model even if it
        // changed after binding.
        val model = PromotionStore.bannerMediumPromo ?: return

        AnalyticsTracker.logEvent("promoted_banner_m_open")

        context?.let { c ->
            c.openUrl(model.url)
        }
    }
}
