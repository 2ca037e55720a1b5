/*
 * Shows the home feed in a swipe-to-refresh RecyclerView driven by two HomeViewModel flows: load
 * state controls the spinner and error panel, and home data goes to HomeAdapter. The fragment is
 * also the adapter's click listener and ad index provider, and it answers ad index lookups from
 * the base class's ad placements. Clicks are routed by model type to the subscription, mod detail,
 * tag lists or mod list screens, mostly behind an interstitial ad. When the view is destroyed, the
 * fragment releases ad views from the holders that are still bound, then detaches the adapter and
 * the refresh listener.
 */
package com.cytetra.craftedmaps.screen.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.HomeViewModel
import app.home.adapters.HomeAdapter
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.TagListModel
import app.common.AppConfig
import app.common.SortOrder
import app.common.LoadState
import app.common.hasInternetConnection
import app.common.hide
import app.common.show
import app.common.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsTracker
import image.loadImage
import app.ads.interstitial.AdIndexProvider
import listener.OnItemClickListener
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import app.download.ui.navigateWithSlide
import app.binding.HomeFragmentBinding
import app.cache.repository.DataCacheRepository

class HomeFragment : BaseFragment<HomeFragmentBinding>(),
    OnItemClickListener,
    AdIndexProvider {
    /**
     * viewModels() ties the ViewModel to this fragment, so its items and premium flag outlive view
     * recreation.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Built lazily and kept for the fragment's lifetime. This fragment fills both arguments
     * because it implements OnItemClickListener and AdIndexProvider.
     */
    private val adapter by lazy { HomeAdapter(this, this) }

    override fun onViewCreatedHook() {
        setAdPlacements(arrayOf(3, 8))
        setDefaultAdPosition(5)
    }

    override fun setUpObserver() {
        // flowWithLifecycle collects only while the view is started, and launchIn on
        // viewLifecycleOwner cancels the collection when the view is destroyed, so binding is
        // never touched after that.
        viewModel.loadingStatus()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { loadingStatus ->
                when (loadingStatus) {
                    LoadState.DONE, LoadState.NONE -> {
                        binding.layoutError.hide()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // Both loading kinds show the same spinner. Any LoadState not listed below is
                    // ignored and leaves the UI as it is.
                    LoadState.REFRESHING, LoadState.LOADING -> {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                    // showError decides between a toast and the full error panel, depending on
                    // whether items are already loaded.
                    LoadState.ERROR_INTERNET_CONNECTION -> {
                        showError()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.homeData()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Each home data emission is handed to the adapter. The two false flags are passed
                // through unchanged.
                adapter.submitItems(it.items(), false, false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Refresh when fewer than three items are loaded
        val loadedCount = viewModel.itemCount()
        // For example, a count of 0 on first open or 2 triggers a refresh, while 3 or more reuses
        // what the ViewModel already holds when the view is recreated.
        if (loadedCount < 3) {
            viewModel.refresh()
            // The spinner is turned on at once instead of waiting for a LOADING emission.
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun setupViews() {
        // launchWhenCreated starts the block once the view lifecycle reaches CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Sync the premium status once
            val isSynced = viewModel.isPremiumSynced()
            // The premium flag is copied from the cache into AppConfig only once per ViewModel.
            // Marking it synced stops later view recreations from copying it again.
            if (!isSynced) {
                AppConfig.getInstance().isLoggedIn =
                    DataCacheRepository.getInstance().isPremium()
                viewModel.setPremiumSynced(true)
            }

            binding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
                binding.swipeRefreshLayout.isRefreshing = true
            }

            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            if (binding.recyclerView.layoutManager == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            // The adapter is attached through setUpAdsMediationList only when none is set.
            // onDestroyView clears it, so each new view attaches it again.
            if (binding.recyclerView.adapter == null) {
                setUpAdsMediationList(binding.recyclerView, adapter)
            }
        }
    }

    override fun onDestroyView() {
        // Release ad views if any were attached
        binding.recyclerView.layoutManager?.let { layoutManager ->
            val itemCount = layoutManager.itemCount
            if (itemCount >= 0) {
                // findViewHolderForLayoutPosition returns null for positions with no laid-out
                // holder, so only existing holders are released. Positions without an ad placement
                // pass -1.
                for (position in 0..itemCount) {
                    binding.recyclerView.findViewHolderForLayoutPosition(position)?.let { holder ->
                        val adPlacementIndex = getAdPlacementIndex(position) ?: -1
                        adapter.releaseAdView(holder, adPlacementIndex)
                    }
                }
            }
        }
        // Clear the cached views pool of the RecyclerView
        binding.recyclerView.setRecycledViewPool(null)
        // Detaching lets the destroyed view stop referencing the long-lived adapter, and makes the
        // null check in setupViews reattach it next time.
        binding.recyclerView.adapter = null

        // Drops the lambda that captures binding.
        binding.swipeRefreshLayout.setOnRefreshListener(null)

        // Called last so every binding read above happens before the base class tears the view
        // down.
        super.onDestroyView()
    }

    private fun showError() {
        val hasInternet = requireContext().hasInternetConnection()
        // When items are already shown they stay. A toast appears only if there is no connection,
        // so a server error with data on screen stays silent.
        if (viewModel.itemCount() > 0) {
            if (!hasInternet) {
                requireContext().showToast(
                    "Connection error. Unable to connect with the server. Please check your internet connection and try again!"
                )
            }
            // Do not remove old data, just show a toast
            return
        }
        binding.imageViewError.loadImage(R.drawable.ic_maintenance)
        binding.layoutError.show()
        // With a connection the failure is treated as server maintenance. Without one, the network
        // title and a fixed message are shown.
        if (hasInternet) {
            binding.textViewErrorTitle.text = getString(R.string.error_server_is_maintenance_title)
            binding.textViewError.text = getString(R.string.error_server_is_maintenance_ms)
        } else {
            binding.textViewErrorTitle.text = getString(R.string.error_network_title)
            binding.textViewError.text =
                "Connection error. Unable to connect with the server. Please check your internet connection and try again!"
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, attachToParent)
    }

    // Click events
    override fun getAdIndex(position: Int): Int? {
        return getAdPlacementIndex(position)
    }

    override fun onItemClick(tag: Any?, view: Int?, model: Any?, position: Int) {
        // Header clicks are told apart by the clicked view id.
        if (tag == "header") {
            when (view) {
                R.id.image_up_premium -> {
                    AnalyticsTracker.logEvent("home_up_premium_pr")
                    navigateWithSlide(R.id.action_open_subscription)
                }
                R.id.animation_view -> {
                    showAlertResource(R.string.upgrade_premium_success)
                }
            }
        } else if (model == null) {
            // A click with no model does nothing.
            return
        } else when (model) {
            is ModItemModel -> {
                // The tag becomes the item name and the clicked view id the content type.
                AnalyticsTracker.logEvent(
                    eventName = "select_item",
                    itemName = tag?.toString(),
                    contentType = view,
                    itemBrand = model.name,
                    itemId = model.uuid
                )
                navigateWithInterstitialAd(
                    R.id.action_open_mod_detail,
                    bundleOf(
                        "mod_item" to model
                    )
                )
            }
            is TagListModel -> {
                // The sort type comes from the first current item typed "tag_list". If there is
                // none, 0 is passed to getSortKey.
                val dataType = viewModel.currentItems()
                    .firstOrNull { it.type == "tag_list" }?.dataType
                navigateWithInterstitialAd(
                    R.id.action_open_mod_list,
                    bundleOf(
                        "tag_list_id" to model.id,
                        "name" to model.name,
                        "type" to SortOrder.getSortKey(dataType ?: 0)
                    )
                )
            }
            is HomeItemModel -> {
                // Only an Int tag of 111 matches, because tag is Any?. That case opens the tag
                // lists screen without an interstitial. Any other tag opens the item's own list
                // with its see-all URLs, and a null dataType becomes 0.
                if (tag == 111) {
                    // Open tag lists
                    navigateWithSlide(R.id.action_open_taglists)
                } else {
                    navigateWithInterstitialAd(
                        R.id.action_open_mod_list,
                        bundleOf(
                            "tag_list_id" to model.tagId,
                            "name" to model.title,
                            "type" to SortOrder.getSortKey(model.dataType ?: 0),
                            "items_url" to model.seeAllListApi,
                            "items_page_url" to model.seeAllPageApi
                        )
                    )
                }
            }
        }
    }
}
