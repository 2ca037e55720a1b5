/*
 * Shows the home header and forwards taps on its two views to the shared click listener.
 * updatePremiumVisibility shows one of the two views and hides the other, depending on the login
 * state read from AppConfig; until it is called, both keep the visibility set by the layout.
 */
package app.home.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeHeaderBinding
import app.common.AppConfig
import app.common.hide
import app.common.show
import listener.OnItemClickListener

class HeaderViewHolder(
    onItemViewClickListener: OnItemClickListener,
    private val binding: HomeHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.imageUpPremium.setOnClickListener {
            onHeaderClicked(onItemViewClickListener, it)
        }
        binding.animationView.setOnClickListener {
            onAnimationClicked(onItemViewClickListener, it)
        }
    }

    private fun onHeaderClicked(listener: OnItemClickListener, v: View) {
        // Both handlers send the same "header" key, so the listener can tell the premium image and
        // the animation apart only by the view id.
        listener.onItemClick("header", v.id)
    }

    private fun onAnimationClicked(listener: OnItemClickListener, v: View) {
        listener.onItemClick("header", v.id)
    }

    fun updatePremiumVisibility() {
        val config = AppConfig.getInstance()
        // A null AppConfig instance is treated like a logged-out user, which leaves the premium
        // image visible.
        if (config != null && config.isLoggedIn) {
            binding.animationView.show()
            binding.imageUpPremium.hide()
        } else {
            binding.animationView.hide()
            binding.imageUpPremium.show()
        }
    }

    companion object HeaderCreator {

        fun create(
            onItemViewClickListener: OnItemClickListener,
            parent: ViewGroup
        ): HeaderViewHolder {
            return HeaderViewHolder(
                onItemViewClickListener, HomeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

}
