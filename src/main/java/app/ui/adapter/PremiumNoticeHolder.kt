/*
 * Shows a title and, for premium items, a notice with a shimmer effect. bind sets the title,
 * showing null as empty text, and passes the flag to setPremiumVisible. setPremiumVisible can also
 * be called alone to change only the notice.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailInfoBriefSectionBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.facebook.shimmer.Shimmer

class PremiumNoticeHolder(
    private val binding: ModDetailInfoBriefSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object PremiumNoticeFactory {
        fun create(parent: ViewGroup): PremiumNoticeHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return PremiumNoticeHolder(
                ModDetailInfoBriefSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    fun bind(title: String?, isPremium: Boolean) {
        binding.textViewTitle.text = title ?: ""
        setPremiumVisible(isPremium)
    }

    fun setPremiumVisible(isVisible: Boolean) {
        // Hiding returns before the shimmer is built, so the effect is set up only while the
        // notice is shown.
        if (!isVisible) {
            binding.layoutPremiumNotice.hide()
            return
        }
        binding.layoutPremiumNotice.show()
        // Highlight colors are premium_text and white; 1500 ms duration, 2000 ms repeat delay and
        // dropoff 1f.
        val shimmerBuilder = Shimmer.ColorHighlightBuilder().apply {
            setBaseColor(ContextCompat.getColor(itemView.context,R.color.premium_text))
            setBaseAlpha(1f)
            setHighlightColor(ContextCompat.getColor(itemView.context,R.color.white))
            setDuration(1500)
            setRepeatDelay(2000)
            setDropoff(1f)
        }
        binding.shimmerViewPremium.setShimmer(shimmerBuilder.build())
        // A new Shimmer is built and set on each showing call, and passing true starts its
        // animation at once.
        binding.shimmerViewPremium.showShimmer(true)
    }

}
