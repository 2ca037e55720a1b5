// Build scaffold, not app code: stands for helper ads' app.ads.interstitial classes until they land
// on main. Delete when they do.
package app.ads.interstitial

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AdBinder(
    val layoutId: Int, val headlineId: Int, val secondaryId: Int, val bodyId: Int,
    val ratingId: Int, val callToActionId: Int, val iconId: Int, val mediaId: Int,
)

class FixedPositions(var fixedPositions: Array<Int>, var defaultPosition: Int)

class NativeAdStreamer {
    fun getPlaceholderAt(index: Int): Int? = null
}

class AdWrapperAdapter(
    val contextRef: WeakReference<Context>,
    val originalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val adSource: FixedPositions?,
    val adBinder: AdBinder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var adPlacer: NativeAdStreamer? = null
    init {
        originalAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }
    fun loadAd(adUnitId: String) {}
    fun release() {}
    override fun getItemCount() = originalAdapter.itemCount
    override fun getItemViewType(position: Int) = originalAdapter.getItemViewType(position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = originalAdapter.onCreateViewHolder(parent, viewType)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = originalAdapter.onBindViewHolder(holder, position)
}

object InterstitialManager {
    fun <T : ComponentActivity> requestAd(wActivity: WeakReference<T>) {}
    fun <T : ComponentActivity> show(wActivity: WeakReference<T>, onDismissed: (Int) -> Unit) = onDismissed(0)
}
