/*
 * Shows the tag lists from the view model in a vertical RecyclerView and opens a mod list for the
 * tag list the user taps. setupListeners wires the back button and title, and attaches the layout
 * manager and adapter. setUpObserver pushes each emission of the view model's tagLists flow into
 * the adapter. Taps come back from the adapter through onItemClick, because the adapter is built
 * with this fragment as its listener.
 */
package com.cytetra.craftedmaps.screen.tagLists

import app.home.adapters.TagListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.TagListModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listener.OnItemClickListener
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import app.binding.TaglistsFragmentBinding
import viewmodel.TagListViewModel

internal class TagListsFragment : BaseFragment<TaglistsFragmentBinding>(), OnItemClickListener {
    private val viewModel: TagListViewModel by viewModels()
    /**
     * Created on first use and held by the fragment rather than the view, so one adapter instance
     * serves each view the fragment inflates.
     */
    private val adapter: TagListAdapter by lazy { TagListAdapter(this) }
    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }
    override fun setupListeners() {
        binding.toolbar.imageViewBack.setOnClickListener(::onBackClicked)
        binding.toolbar.textViewTitle.text = getString(R.string.title_taglists)
        binding.recyclerView.setHasFixedSize(true)
        // The null checks leave an existing layout manager or adapter in place if setup runs again
        // on the same view.
        if (binding.recyclerView.layoutManager == null)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (binding.recyclerView.adapter == null)
            binding.recyclerView.adapter = adapter
    }
    override fun setUpObserver() {
        viewModel.tagLists
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                adapter.submitList(it.data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    override fun onDestroyView() {
        // Detaching first means the RecyclerView being destroyed is no longer attached to the
        // adapter, which outlives it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        included: Boolean
    ) = TaglistsFragmentBinding.inflate(inflater, container, included)

    override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {
        // Clicks whose data is not a TagListModel are ignored; the bundle keys are the ones the
        // destination of action_open_mod_list is given.
        if (data is TagListModel)
            navigateWithInterstitialAd(
                R.id.action_open_mod_list,
                bundleOf(
                    "tag_list_id" to data.id,
                    "name" to data.name
                )
            )
    }
}
