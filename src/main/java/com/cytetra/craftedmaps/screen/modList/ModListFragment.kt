/*
 * Shows a paged, pull-to-refresh list of mod items whose source comes from the fragment arguments:
 * an items URL, an items page URL, or a tag list id with an optional sort type and name.
 * onViewCreatedHook copies those arguments into ModListViewModel. setupListeners then reads the
 * same viewmodel fields to pick the title and decide which of the sort and save-all buttons to
 * show, so it relies on them being set first. setUpObserver collects the load state, item state
 * and sort type flows while the view is started and feeds them to the refresh spinner, the adapter
 * and the sort label. Item taps and sort picks both arrive at onItemClick, and the scroll listener
 * asks canLoadMore before requesting another page.
 */
package com.cytetra.craftedmaps.screen.modList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModListBinding
import app.common.LoadState
import app.common.addLoadMoreListener
import app.common.hide
import app.common.show
import app.common.showToast
import app.download.ui.BaseBottomSheetFragment
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import app.mods.adapter.ModItemAdapter
import app.mods.adapter.ModListViewModel
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsTracker
import listeners.LoadMoreCallback
import listener.OnItemClickListener
import dialog.SortPickerDialog

class ModListFragment : BaseFragment<ModListBinding>(), OnItemClickListener, View.OnClickListener,
    LoadMoreCallback {

    /**
     * Created once per fragment instance and reused across view recreation; onDestroyView detaches
     * it from the RecyclerView so the old view is not kept through it.
     */
    private val listAdapter by lazy {
        ModItemAdapter(this)
    }
    /**
     * Kept so onDestroyView can remove exactly the listener that addLoadMoreListener attached.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val viewModel: ModListViewModel by viewModels()

    /**
     * Holds the open picker so a new one replaces it rather than stacking, and so it can be
     * dismissed on a sort choice or when the view is destroyed.
     */
    private var sortPickerDialog: BaseBottomSheetFragment<*>? = null

    override fun onViewCreatedHook() {
        setAdPlacements(arrayOf(1))
        setDefaultAdPosition(5)
        viewModel.itemsUrl = arguments?.getString("items_url")
        viewModel.itemsPageUrl = arguments?.getString("items_page_url")
        viewModel.searchQuery = arguments?.getString("name")
        // When both URLs are blank the screen is a tag filter list. When either is present the
        // list comes from that URL and the name argument is only the search query.
        if (viewModel.itemsUrl.isNullOrBlank() && viewModel.itemsPageUrl
                .isNullOrBlank()
        ) {
            //for tag filter
            val tagListId = arguments?.getInt("tag_list_id")
            // Bundle.getInt returns 0 for a missing key, so tagListId is null only when the
            // fragment has no arguments at all; a missing tag_list_id still takes this branch with
            // 0.
            if (tagListId != null || !viewModel.itemsUrl.isNullOrBlank()) {
                // An optional type argument presets the sort before the first load starts.
                arguments?.getString("type")?.let {
                    viewModel.changeSortType(it)
                }
                viewModel.filterText = arguments?.getString("name")
                viewModel.tagListId = tagListId
                AnalyticsTracker.trackScreen(
                    requireActivity(),
                    screenName = getScreenName(),
                    category = tagListId?.toString(),
                    filter = viewModel.filterText
                )
            } else {
                AnalyticsTracker.trackScreen(requireActivity(), getScreenName())
                showAlertMessage("Sorry! We could not found your item. Please try again later.")
            }
        } else {
            //for items_url or items_page_url
            AnalyticsTracker.trackScreen(
                requireActivity(),
                screenName = getScreenName(),
                category = viewModel.itemsUrl ?: viewModel.itemsPageUrl,
                filter = viewModel.searchQuery
            )
        }
    }

    override fun setUpObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Loads only when the state holds no items, so a view rebuilt over a populated
            // viewmodel keeps its list. For example, itemCount 0 triggers a refresh and shows the
            // spinner, while itemCount 20 leaves the list as it is.
            if (viewModel.uiState.value.itemCount < 1) {
                delay(300)
                viewModel.refreshItems()
                binding.swipeRefreshLayout.isRefreshing = true
            }
        }
        //Handle loading state
        viewModel.loadState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Only REFRESHING turns the spinner on; every other state, including LOADING_MORE,
                // turns it off.
                binding.swipeRefreshLayout.isRefreshing = viewModel.loadState.value == LoadState.REFRESHING
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        //Handle list
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The refresh flag and hasNext are read on each emission, so the adapter learns
                // both whether this batch comes from a refresh and whether more pages exist.
                listAdapter.submitItems(
                    it.items, viewModel.loadState.value == LoadState.REFRESHING,
                    hasMoreData = it.hasNext
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Handle Sort
        viewModel.sortType.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Any key other than the two matched here, including "newest", shows the newest
                // label.
                binding.textViewSort.text = when (it) {
                    "most_liked" -> getString(R.string.sort_by_top_like)
                    "most_downloaded" -> getString(R.string.sort_by_top_download)
                    else -> getString(R.string.sort_by_newest)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setupListeners() {
        binding.imageViewBack.setOnClickListener(this)
        if (viewModel.itemsUrl
                .isNullOrBlank() && viewModel.itemsPageUrl.isNullOrBlank()
        ) {
            // In tag mode the title is the name argument and may be null; in URL mode a missing
            // query falls back to "Items".
            binding.textViewTitle.text = viewModel.filterText
        } else
            binding.textViewTitle.text = viewModel.searchQuery ?: "Items"
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setUpAdsMediationList(binding.recyclerView, listAdapter)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshItems()
        }
        scrollListener = binding.recyclerView.addLoadMoreListener(this)
        // An itemsUrl gives save-all and a tag id above 0 gives sort. Anything else shows neither
        // button, for example an itemsPageUrl-only screen or a tag id of 0 from a missing
        // argument.
        if (!viewModel.itemsUrl.isNullOrBlank()) {
            binding.btnSort.hide()
            binding.btnSaveAll.show()
            binding.btnSaveAll.setOnClickListener(this)
        } else if ((viewModel.tagListId ?: 0) > 0) {
            binding.btnSort.show()
            binding.btnSort.setOnClickListener(this)
            binding.btnSaveAll.hide()
        } else {
            binding.btnSaveAll.hide()
            binding.btnSort.hide()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the listeners and adapter are released while binding
        // is still usable here.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.adapter = null
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        sortPickerDialog?.dismissDialog()
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = ModListBinding.inflate(inflater, container, attachToRoot)

    private fun showSaveAllDialog() {
        showAlert(
            title = getString(R.string.title_alert_save_all_items),
            message = getString(R.string.message_alert_save_all_items),
            onPositive = { _, _ ->
                viewModel.saveAllItems()
                context?.showToast("Saved")
            },
            onNegative = { _, _ -> }
        )
    }

    override fun getItemCount(): Int {
        // Counts items in the viewmodel state rather than rows in the adapter.
        return viewModel.uiState.value.itemCount
    }

    override fun onRetry() {
        viewModel.reloadItems()
    }

    override fun onItemClick(
        tag: Any?,
        position: Int?,
        data: Any?,
        viewId: Int
    ) {
        // Model items open the detail screen. Plain strings matching a sort key are choices coming
        // back from the sort picker.
        if (data != null && data is ModItemModel) {
            AnalyticsTracker.trackEvent(
                "select_item",
                tag?.toString(),
                position,
                itemName = data.name,
                itemUuid = data.uuid
            )
            navigateWithInterstitialAd(
                R.id.action_open_mod_detail,
                bundleOf("mod_item" to data)
            )
        } else if (data == "newest" || data == "most_downloaded" || data == "most_liked") {
            // The picker is closed first, then the new sort is stored and the list reloaded under
            // it.
            sortPickerDialog?.dismissDialog()
            viewModel.changeSortType(data as String)
            viewModel.refreshItems()
        }
    }

    override fun canLoadMore(): Boolean {
        // Paging is blocked while any load runs. For example, hasNextPage true with REFRESHING
        // returns false, so a scroll during pull-to-refresh requests no page.
        return viewModel.hasNextPage() && viewModel.loadState.value != LoadState.LOADING_MORE && viewModel.loadState.value != LoadState.REFRESHING
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back -> {
                findNavController().popBackStack()
            }

            R.id.btn_sort -> {
                showSortPicker()
            }

            R.id.btn_save_all -> {
                showSaveAllDialog()
            }
        }
    }

    private fun showSortPicker() {
        // Uses the same idle rule as canLoadMore, so the sort cannot change mid-load; any earlier
        // picker is dismissed before the new one is shown.
        if (viewModel.loadState.value != LoadState.REFRESHING && viewModel.loadState.value != LoadState.LOADING_MORE) {
            sortPickerDialog?.dismissDialog()
            sortPickerDialog = SortPickerDialog.newInstance(this).also {
                it.show(childFragmentManager, "mods-sort-picker")
            }
        }
    }
}
