package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LorroZoInfoBriefSectionBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.facebook.shimmer.Shimmer

/**
 * Title row with a premium notice that shimmers only when shown.
 */
class PremiumNoticeHolder(
    private val binding: LorroZoInfoBriefSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object PremiumNoticeFactory {
        fun create(parent: ViewGroup): PremiumNoticeHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return PremiumNoticeHolder(
                LorroZoInfoBriefSectionBinding.inflate(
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
        if (!isVisible) {
            binding.layoutPremiumNotice.hide()
            return
        }
        binding.layoutPremiumNotice.show()
        // Highlight colors are premium_text and white, with 1500 and 2000 passed to j and q and 1f
        // to f.
        val shimmerBuilder = Shimmer.ColorHighlightBuilder().apply {
            x(f0.a_2.c(itemView.context,R.color.premium_text))
            y(f0.a_2.c(itemView.context,R.color.white))
            j(1500)
            q(2000)
            f(1f)
        }
        // A new shimmer is built and applied on every visible bind.
        binding.shimmerViewPremium.c(shimmerBuilder.a())
        binding.shimmerViewPremium.d(true)
    }

}
