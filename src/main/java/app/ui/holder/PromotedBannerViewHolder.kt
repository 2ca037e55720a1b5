/*
 * Shows the single promotion held in PromotionStore.bannerPromo rather than per-item data. bind
 * reads it each time and hides the whole banner when there is none or when its package is already
 * installed. The button tap reads the store again, logs an analytics event and opens the URL.
 * Because bind and the tap read the store separately, the URL opened is the store's current one,
 * which may differ from what bind displayed.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PromotionBannerBinding
import app.common.PromotionStore
import app.common.hide
import app.common.isAppInstalled
import app.common.openUrl
import app.common.show
import analytics.AnalyticsTracker
import image.AvatarLoader

class PromotedBannerViewHolder(val viewBinding: PromotionBannerBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): PromotedBannerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PromotionBannerBinding.inflate(inflater, parent, false)
            return PromotedBannerViewHolder(binding)
        }

        private fun onClick(
            holder: PromotedBannerViewHolder,
            view: View,
        ) {
            // If there is no promotion at the moment of the tap, nothing is tracked and nothing is
            // opened.
            val model = PromotionStore.bannerPromo ?: return;
            AnalyticsTracker.track("promoted_banner_open");
            holder.itemView.context?.openUrl(model.url);
        }
    }

    init {
        viewBinding.textViewOpenPromotedBanner.setOnClickListener {
            onClick(this, it)
        }
    }

    fun bind() {

        val model = PromotionStore.bannerPromo;

        if(model == null){
            viewBinding.layoutPromotedBanner.hide();
            return;
        }
        // No need to promote an app that is already installed
        val packageName = model.packageName;
        // Only a non-empty packageName triggers the install check; a null context counts as not
        // installed, so the banner is shown.
        if(packageName.isNullOrEmpty() == false){
            val isInstalled = itemView.context?.isAppInstalled(model.packageName!!) ?: false;
            if(isInstalled == true){
                viewBinding.layoutPromotedBanner.hide();
                return;
            }
        }

        viewBinding.layoutPromotedBanner.show();

        // The title and the description are each shown only when non-null and non-empty. They are
        // shown again explicitly because a recycled holder may have hidden them.
        if(model.title.isNullOrEmpty()){
            viewBinding.textViewTitlePromotedBanner.hide();
        } else {
            viewBinding.textViewTitlePromotedBanner.show();
            viewBinding.textViewTitlePromotedBanner.text = model.title;
        }

        if(model.description.isNullOrEmpty()){
            viewBinding.textViewDescriptionPromotedBanner.hide();
        } else {
            viewBinding.textViewDescriptionPromotedBanner.text = model.description;
            viewBinding.textViewDescriptionPromotedBanner.show();
        }

        // Set without a check, so a null submitBtn leaves the button text empty.
        viewBinding.textViewOpenPromotedBanner.text = model.submitBtn;

        // When there is no image, the image view is left as it was.
        if(model.image.isNullOrEmpty() == false){
            AvatarLoader.loadImage(viewBinding.imageViewPromotedBanner , model.image);
        }
    }

}
