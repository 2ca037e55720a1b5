/*
 * Shows the user's saved library items in a swipe-to-refresh list, opens a detail screen for a
 * tapped item and offers a selection mode for deleting several items at once. It overrides hooks
 * of BaseFragment to set ad placements, install flow observers and wire up listeners. The view
 * model's uiState feeds the adapter, the refresh spinner, the empty view and the selected-count
 * title, while selectionModeState toggles the selection bar. Clicks from the adapter and the
 * toolbar buttons come back through the two listener interfaces and become view model calls,
 * analytics events or navigation.
 */
package com.cytetra.craftedmaps.screen.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.LibFragmentBinding
import app.common.hide
import app.common.createDialogBuilder
import app.common.show
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import app.library.LibraryAdapter
import app.library.LibraryViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsTracker
import listener.OnItemClickListener
import java.util.Locale

class LibraryFragment : BaseFragment<LibFragmentBinding>(), OnItemClickListener, View.OnClickListener {

    private val viewModel: LibraryViewModel by viewModels()
    /**
     * Lazy and held by the fragment, so one adapter instance outlives each view; the fragment
     * itself receives its item clicks.
     */
    private val adapter by lazy { LibraryAdapter(this) }

    override fun onViewCreatedHook() {
        setAdPlacements(arrayOf(1))
        setDefaultAdPosition(5)
    }

    override fun setUpObserver() {
        // A load is started only when the state holds no items, so a recreated view with data
        // already in the view model does not refetch; the spinner is switched on by hand because
        // no swipe started this refresh.
        if (viewModel.uiState.value.itemCount < 1) {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.refresh()
        }
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The selection flag is reapplied on every list emission so that freshly submitted
                // items render in the current mode.
                adapter.setSelectionEnabled(viewModel.selectionModeState.value)
                adapter.submitItems(it.items)
                // Any emission ends the refresh indicator, whether a swipe or the initial load
                // started it.
                binding.swipeRefreshLayout.isRefreshing = false
                updateSelectedCount()
                updateEmptyView(it.items.isEmpty())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle pauses collection while the view is below STARTED and resumes it
        // afterwards.
        viewModel.selectionModeState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                adapter.setSelectionEnabled(it)
                if (it) {
                    binding.layoutSelection.show()
                } else {
                    binding.layoutSelection.hide()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    override fun setupListeners() {

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setUpAdsMediationList(binding.recyclerView, adapter)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }


        // Both buttons route to onClick, which dispatches by view id.
        binding.imageViewCloseSelected.setOnClickListener(this@LibraryFragment)
        binding.imageViewDeleteSelected.setOnClickListener(this@LibraryFragment)

        binding.toolbarBinding.title.setText(getString(R.string.title_tab_lib_item))
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the recycler view and the refresh listener are
        // detached here to drop their references to the old view.
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * For example, a count of 3 formats the title with 3 and shows the delete button, while a
     * count of 0 hides it.
     */
    private fun updateSelectedCount() {
        val selectedCount = viewModel.getSelectedCount()
        val title = String.format(
            Locale.getDefault(),
            getString(R.string.title_selected_count),
            selectedCount
        )
        binding.textViewSelectedCount.text = title
        if (selectedCount <= 0) {
            binding.imageViewDeleteSelected.hide()
        } else {
            binding.imageViewDeleteSelected.show()
        }
    }


    private fun closeSelection() {
        AnalyticsTracker.track("lib_delete_item_close")
        viewModel.closeSelection()
    }

    private fun showDeleteDialog() {
        AnalyticsTracker.track("lib_delete_item_pr")
        val selectedCount = viewModel.getSelectedCount()
        // A count of 2 or more picks the plural message; 1, and also 0, picks the singular one.
        val rawMessage = getString(
            if (selectedCount > 1) R.string.message_alert_delete_items
            else R.string.message_alert_delete_item
        )
        val message = String.format(Locale.getDefault(), rawMessage, selectedCount)
        showAlertBuilder(requireContext().createDialogBuilder()
            .setTitle(getString(R.string.title_alert_delete_item))
            .setMessage(message)
            .setNegativeButton(getString(R.string.alert_no)) { _, _ ->
                AnalyticsTracker.track("lib_delete_item_cancel")
            }
            .setPositiveButton(getString(R.string.alert_yes)) { _, _ ->
                AnalyticsTracker.track("lib_delete_item_confirm")
                // Items are deleted only from this button; the dialog cannot be cancelled, so the
                // user must answer yes or no.
                viewModel.deleteSelectedItems()
            }
            .setCancelable(false))
    }

    override fun onItemClick(sender: Any?, position: Int?, data: Any?, actionType: Int) {

        // Non-null data of any other type and null data both end the call, so the code below
        // handles only ModItemModel.
        if (data != null && data !is ModItemModel) return
        data ?: return

        when (actionType) {
            // In selection mode a type 2 click selects the item; otherwise it opens the detail
            // screen, passing the item under the key "mod_item".
            2 -> {
                if (viewModel.selectionModeState.value) {
                    AnalyticsTracker.track(
                        name = "lib_delete_item_selected",
                        position = position,
                        itemName = (data as ModItemModel).name,
                        itemId = data.uuid
                    )
                    viewModel.selectItem(data)
                    return

                } else {
                    AnalyticsTracker.track(
                        name = "select_item",
                        position = position,
                        itemName = (data as ModItemModel).name,
                        itemId = data.uuid
                    )
                    navigateWithInterstitialAd(
                        R.id.action_open_mod_detail,
                        bundleOf("mod_item" to data)
                    )
                }
            }
            // A type 4 click selects the item whether or not selection mode is on; all other
            // action types are ignored.
            4 -> {
                AnalyticsTracker.track(
                    name = "lib_delete_item_selected",
                    position = position,
                    itemName = (data as ModItemModel).name,
                    itemId = data.uuid
                )
                viewModel.selectItem(data)
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id does nothing.
        when (view?.id) {
            R.id.image_view_back -> {
                findNavController().navigateUp()
            }
            R.id.image_view_delete_selected -> {
                showDeleteDialog()
            }
            R.id.image_view_close_selected -> {
                closeSelection()
            }
        }
    }

    /**
     * Passes the inflater, container and attach flag straight through to the generated binding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LibFragmentBinding {
        return LibFragmentBinding.inflate(inflater, container, attachToParent)
    }


}
