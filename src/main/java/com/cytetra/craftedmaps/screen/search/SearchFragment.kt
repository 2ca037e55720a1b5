/*
 * Runs a search screen. Each edit to the text field stores the query in SearchViewModel, and a
 * search runs only on the keyboard's search action, a pull-to-refresh or a tap on a recent search.
 * Two flows drive the views: loadState switches the refresh spinner, placeholder and empty layout,
 * and uiState pushes items into the adapter. A child placeholder fragment is shown only before any
 * search, and it reports recent-search taps back through onItemClick. onDestroyView removes the
 * listeners and detaches the adapter before the views go away.
 */
package com.cytetra.craftedmaps.screen.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.binding.SearchBinding
import app.command.CommandAction
import app.common.LoadState
import listener.OnItemClickListener
import app.common.hide
import app.common.hideKeyboard
import app.common.show
import app.common.showToast
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import app.mods.adapter.ModItemAdapter
import app.search.SearchPlaceholderFragment
import app.search.SearchViewModel
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchFragment : BaseFragment<SearchBinding>(), OnItemClickListener, View.OnClickListener {


    /**
     * Scoped to this fragment by viewModels(), so the query, page and items outlive view
     * recreation such as rotation, which setupListeners relies on to choose between the
     * placeholder and the list.
     */
    private val searchViewModel : SearchViewModel by viewModels()

    /**
     * Created once per fragment, so it outlives any single view; onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val resultsAdapter: ModItemAdapter by lazy {
        ModItemAdapter(this)
    }
    /**
     * Kept so onDestroyView can remove the same watcher instance it added.
     */
    var searchTextWatcher: TextWatcher? = null

    /**
     * Only IME_ACTION_SEARCH with non-blank text starts a search, and the query is read from the
     * binding's field. Every action clears focus and hides the keyboard, and returning true
     * consumes it.
     */
    private val editorActionListener : TextView.OnEditorActionListener by lazy {
        TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.toString().trim().isNotBlank()) {
                    if (!viewBinding.editTextSearch.text.isNullOrBlank()) {
                        searchViewModel.setQuery(viewBinding.editTextSearch.text.toString())
                        searchViewModel.refresh()
                    }
                }
            }
            v.clearFocus()
            v.hideKeyboard()
            true
        }
    }

    override fun onViewCreatedHook() {
        setAdPlacements(arrayOf(1))
        setDefaultAdPosition(5)
    }
    override fun setUpObserver() {


        // Read synchronously because flowWithLifecycle delivers nothing until the lifecycle
        // reaches STARTED, so a view recreated mid-load would otherwise show no spinner until
        // then.
        if (searchViewModel.loadState.value == LoadState.REFRESHING) {
            viewBinding.swipeRefreshLayout.isRefreshing = true
        }

        // Collection restarts each time the view lifecycle reaches STARTED and is cancelled with
        // the view's lifecycleScope.
        searchViewModel.loadState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { state ->
            if (state == LoadState.REFRESHING) {

                if (!viewBinding.swipeRefreshLayout.isRefreshing) {
                    viewBinding.swipeRefreshLayout.isRefreshing = true
                }
                // A new load clears whatever was on screen, whether the placeholder or the empty
                // message, and shows the list.
                viewBinding.layoutPlaceholder.removeAllViews()
                viewBinding.layoutPlaceholder.hide()
                viewBinding.swipeRefreshLayout.show()
                viewBinding.layoutEmpty.hide()
            } else {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                // The items arrive while the state is still REFRESHING, so an empty result is shown
                // here, once the load is DONE.
                if (state == LoadState.DONE && searchViewModel.getItems().isEmpty()) viewBinding.layoutEmpty.show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        searchViewModel.uiState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { uiState ->
            val items = uiState.items
            // Each emission replaces the whole list rather than appending.
            resultsAdapter.replaceItems(
                items = items,
                reGroup = true,
                sorts = false
            )
            // The placeholder is hidden only once the load has finished, so it stays visible while
            // the first results are still arriving.
            if (searchViewModel.loadState.value == LoadState.DONE) {
                viewBinding.layoutPlaceholder.hide()

            }
            if (items.isNullOrEmpty()) {
                if (searchViewModel.loadState.value == LoadState.DONE) {
                    viewBinding.layoutEmpty.show()
                }
            } else {
                viewBinding.swipeRefreshLayout.show()
            }
            // Jumps to the top only while a refresh is running and the user is not scrolling, so a
            // new search starts at position 0 without cutting into a fling.
            if (viewBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                && searchViewModel.loadState.value == LoadState.REFRESHING
            ) {
                viewBinding.recyclerView.scrollToPosition(0)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model's errors (status 5001: the server could not be reached) as an alert.
        searchViewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            if (it.action == CommandAction.SHOW_ERROR) showAlertMessage(it.data.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }



    override fun setupListeners() {

        // Show the placeholder only when nothing has been searched yet
        val query = searchViewModel.getQuery()
        // A page below 1 means nothing has loaded yet. For example, after rotation following a
        // search the query is non-blank, so the else branch removes the placeholder.
        if (query.isNullOrBlank() && searchViewModel.getCurrentPage() < 1) {
            viewBinding.layoutPlaceholder.show()
            var searchPlaceholderFragment: SearchPlaceholderFragment? = null
            try {
                searchPlaceholderFragment = viewBinding.layoutPlaceholder.findFragment<SearchPlaceholderFragment>()
            } catch (e: Exception) {
                // findFragment throws when no fragment is set on the view
            }
            // Reuses a placeholder that is already attached, so repeated calls do not stack new
            // child fragments.
            if (searchPlaceholderFragment == null) {
                // The fragment passes itself as the listener, so taps on recent searches reach
                // onItemClick.
                childFragmentManager.beginTransaction().replace(R.id.layout_placeholder, SearchPlaceholderFragment.newInstance(this)).commit()
            }
        } else {
            viewBinding.layoutPlaceholder.removeAllViews()
            viewBinding.layoutPlaceholder.hide()
        }


        viewBinding.imageViewClearSearchInput.setOnClickListener(this)
        viewBinding.editTextSearch.setOnEditorActionListener(editorActionListener)

        // Typing only records the query and toggles the clear icon; it never triggers a search.
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                searchViewModel.setQuery(sequence.toString())
                if (!sequence.isNullOrBlank()) {
                    viewBinding.imageViewClearSearchInput.show()
                } else {
                    viewBinding.imageViewClearSearchInput.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        viewBinding.editTextSearch.addTextChangedListener(searchTextWatcher)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        setUpAdsMediationList(viewBinding.recyclerView, resultsAdapter)

        // With a blank query no load starts, so no loadState change would stop the spinner, and it
        // is stopped here by hand.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            val query = searchViewModel.getQuery()
            if (query.isNullOrBlank()) {
                context?.let {
                    it.showToast(R.string.error_search_query_empty)
                }
                viewBinding.swipeRefreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            searchViewModel.refresh()
        }

    }

    /**
     * Listeners are cleared and the adapter detached before super, so the destroyed views stop
     * referring to this fragment and its adapter.
     */
    override fun onDestroyView() {
        searchTextWatcher?.let {
            viewBinding.editTextSearch.removeTextChangedListener(it)
        }
        viewBinding.editTextSearch.setOnEditorActionListener(null)
        viewBinding.swipeRefreshLayout.setOnRefreshListener(null)
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, included: Boolean) = SearchBinding.inflate(inflater, container, included)

    /**
     * setText("") also fires the watcher, which stores an empty query and hides the icon; the
     * explicit hide repeats that.
     */
    fun clearSearchInput() {
        AnalyticsTracker.track(
            name = "search_clear_pr",
        )
        viewBinding.editTextSearch.setText("")
        viewBinding.imageViewClearSearchInput.hide()
    }

    /**
     * A ModItemModel opens the detail screen with the model under "mod_item". A String tagged
     * "recent_search" from the placeholder fills the field and searches. Any other tap is ignored.
     */
    override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {
        if (data is ModItemModel) {
            AnalyticsTracker.track(
                name = "select_item",
                param1 = tag?.toString(),
                param2 = position,
                itemName = data.name,
                itemId = data.uuid
            )
            val bundle = bundleOf("mod_item" to data)

            navigateWithInterstitialAd(R.id.action_open_mod_detail, bundle)
        } else if (tag == "recent_search") {
            if (data is String) {
                if (data.isNotBlank()) {
                    AnalyticsTracker.track(
                        name = "search_recent_pr",
                        param1 = tag.toString(),
                        param2 = position,
                        value = data
                    )
                    searchViewModel.setQuery(data)
                    // setText fires the watcher, which sets the same query again before refresh
                    // runs.
                    viewBinding.editTextSearch.setText(data)
                    searchViewModel.refresh()
                }
            }
        }
    }

    override fun onItemEvent(tag: Any?, position: Int, data: Any?) {
        // Forwards to OnItemClickListener's own default implementation.
        super<OnItemClickListener>.onItemEvent(tag, position, data)
    }

    override fun onClick(v: View?) {
        // Only the clear icon is registered with this listener.
        if (v?.id == R.id.image_view_clear_search_input) {
            clearSearchInput()
        }
    }

}
