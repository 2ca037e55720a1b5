/*
 * Shows the user's recent search keywords as clickable chips and reports a tapped keyword to a
 * listener. setUpObserver first asks the view model to load the history, then collects its state
 * flow on the view lifecycle and rebuilds the chips on each emission. Each chip stores its keyword
 * as its view tag, which onClick reads back and passes on under the "recent_search" key.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ChipTextBinding
import app.binding.SearchPlaceholderBinding
import app.download.ui.BaseFragment
import app.common.hide
import app.common.show
import listener.OnItemClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchPlaceholderFragment : BaseFragment<SearchPlaceholderBinding>(),  View.OnClickListener {
    private val viewModel: SearchPlaceholderViewModel by viewModels()
    private var listener : OnItemClickListener?=null
    override fun setUpObserver() {
        viewModel.fetchRecentSearch()
        // The StateFlow replays its latest list whenever collection restarts, so the chips are
        // rebuilt each time the view comes back into view.
        viewModel.getRecentSearches().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // The emitted list is ignored here; renderRecentSearches reads the flow's current
            // value instead.
            renderRecentSearches()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    override fun setupListeners() {

    }

    private fun renderRecentSearches()
    {
        // Clearing first keeps repeated emissions from stacking duplicate chips.
        viewBinding.listRecentSearches.removeAllViews();
        for(search in viewModel.getRecentSearches().value)
        {
            // This local viewBinding shadows the fragment's own, which is why the container is
            // reached through this.viewBinding below.
            val viewBinding = ChipTextBinding.inflate(layoutInflater, null, false)
            viewBinding.textView.text =search
            viewBinding.root.tag = search
            viewBinding.root.setOnClickListener(this)
            this.viewBinding.listRecentSearches.addView (viewBinding.root)
        }

        // An empty history hides both the chip list and its heading.
        if(viewBinding.listRecentSearches.childCount > 0)
        {
            viewBinding.listRecentSearches.show()
            viewBinding.textViewRecentSearch.show()
        }
        else
        {
            viewBinding.listRecentSearches.hide()
            viewBinding.textViewRecentSearch.hide()
        }
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        included: Boolean
    ): SearchPlaceholderBinding {
        return SearchPlaceholderBinding.inflate(inflater, container, included)
    }

    override fun onResume()
    {
        setDismissOnBack(true)
        super.onResume()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        val search = view?.tag
        // Only String tags are reported; a view with no tag, or a listener that was never set,
        // does nothing.
        if(search != null && search is String)
        {
            listener?.onItemClick("recent_search", data = search)
        }
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(listener: OnItemClickListener) = SearchPlaceholderFragment().apply{
            setListener(listener)
        }
    }
}
