/*
 * Renders one ModItemModel as a wide banner card. create inflates the layout and sizes it from
 * AppConfig, init sends taps on the cover image to the listener, and bind fills in the name, the
 * rounded cover and the premium styling. The stored item is both the key bind uses to skip repeat
 * work and the payload sent on a tap, so a tap before the first bind reports null.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModBannerItemBinding
import app.common.AppConfig
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.imageUrl
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.facebook.shimmer.Shimmer
import image.AvatarLoader
import listener.OnItemClickListener

class BannerItemViewHolder(val viewBinding: ModBannerItemBinding,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    var item: ModItemModel? = null;

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): BannerItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ModBannerItemBinding.inflate(inflater, parent, false)

            // Width is 90% of pageNumber and height is 60% of that width, each truncated by toInt:
            // a pageNumber of 1000 gives 900 by 540. The double-bang throws if AppConfig has no
            // instance.
            var width = (AppConfig.getInstance()!!.pageNumber * 0.9).toInt();
            binding.root.layoutParams.width = width;
            binding.root.layoutParams.height = (width * 0.6).toInt();
            return BannerItemViewHolder(binding, onItemClickListener)
        }

        /**
         * Sends code 108 with layoutPosition read at the moment of the tap, not the position at
         * bind time.
         */
        private fun onClick(holder: BannerItemViewHolder, view: View) {
            holder.onItemClickListener.onItemClick(
                108,
                holder.layoutPosition,
                holder.item
            );
        }
    }

    init {
        viewBinding.imageViewCover.setOnClickListener{
            onClick(this, it);
        }
    }

    fun bind(newItem: ModItemModel) {
        // Rebinding an equal item leaves every view as it is, including the premium styling.
        if (item == newItem) return;
        item = newItem;

        viewBinding.textViewName.text = newItem.name;
        AvatarLoader.loadRounded(
            viewBinding.imageViewCover,
            newItem.imageUrl(),
            itemView.context.resources.getDimensionPixelSize(R.dimen.radius_large)
        );

        updatePremiumState(newItem.isPremiumItem());
    }

    fun updatePremiumState(premium: Boolean) {
        // A recycled holder may still show a previous premium item, so the plain background,
        // hidden border and cleared shimmer are all set explicitly.
        if (!premium) {
            viewBinding.viewBackgroundName.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.background_gradient_ln_black_90_bottom_stroke_large);
            viewBinding.viewPremiumBorder.hide();
            viewBinding.shimmerViewTvname.setShimmer(null);
            viewBinding.shimmerViewTvname.stopShimmer();
        } else {
            viewBinding.viewPremiumBorder.show();
            viewBinding.viewBackgroundName.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_banner_item_premium);
            // White base with a premium_text highlight that sweeps for 1500 ms, then pauses 2000
            // ms between sweeps; showShimmer(true) starts it at once.
            var shimmer: Shimmer =
                Shimmer.ColorHighlightBuilder().setBaseColor(ContextCompat.getColor(itemView.context, R.color.white)).setBaseAlpha(1f)
                    .setHighlightColor(ContextCompat.getColor(itemView.context, R.color.premium_text)).setDuration(1500)
                    .setRepeatDelay(2000).setDropoff(1f).build();
            viewBinding.shimmerViewTvname.setShimmer(shimmer);
            viewBinding.shimmerViewTvname.showShimmer(true);
        }
    }
}
