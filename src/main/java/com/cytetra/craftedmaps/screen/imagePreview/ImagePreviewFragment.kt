/*
 * Shows a swipeable, one-image-per-page gallery of the URL strings passed in the fragment
 * arguments. It starts at the requested position, and a page counter follows the image snapped
 * into view. The recycler is wired in setupListeners, and the scroll listener it registers is
 * removed in onDestroyView. currentPosition caches the last page written so repeated scroll events
 * do not reset the text.
 */
package com.cytetra.craftedmaps.screen.imagePreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import app.download.ui.BaseFragment
import app.binding.ImagePreviewFragmentBinding
import app.common.hide
import app.common.show
import app.common.showToast
import preview.ImagePreviewAdapter

class ImagePreviewFragment : BaseFragment<ImagePreviewFragmentBinding>() {

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		included: Boolean
	): ImagePreviewFragmentBinding {
		return ImagePreviewFragmentBinding.inflate(inflater, container, included)
	}

	override fun setupViews() {

	}

	override fun setupListeners() {

		viewBinding.btnBack.setOnClickListener(::onCloseClicked)

		val urls = arguments?.getStringArrayList("urls")
		// A missing or empty list stops setup before the recycler is configured, so only the toast
		// appears.
		if (urls.isNullOrEmpty()) {
			context?.let { c ->
				c.showToast("Sorry! We could not found your item. Please try again later.")
			}
			return
		}
		// A missing "position" key falls back to 0, the first image.
		val initPosition = arguments?.getInt("position", 0) ?: 0

		val layoutManager = LinearLayoutManager(
			requireContext(),
			LinearLayoutManager.HORIZONTAL,
			false
		)
		viewBinding.recyclerView.layoutManager = layoutManager
		viewBinding.recyclerView.adapter = adapter
		// Snaps the list so that one image is shown at a time
		val snapHelper = PagerSnapHelper()
		snapHelper.attachToRecyclerView(viewBinding.recyclerView)
		adapter.submitList(urls)
		layoutManager.scrollToPositionWithOffset(initPosition, 0)
		// Drops any listener left from an earlier setup before a new one is attached.
		scrollListener?.let(viewBinding.recyclerView::removeOnScrollListener)

		// A single image needs no counter.
		if (urls.size < 2) {
			viewBinding.textViewPage.hide()
		} else {
			viewBinding.textViewPage.show()
			setCurrentPage(initPosition)
		}

		// Keeps the page counter in sync with the snapped image
		scrollListener = object : RecyclerView.OnScrollListener() {
			override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(rv, dx, dy)
				if (rv.layoutManager == null) return
				val centerView = snapHelper.findSnapView(rv.layoutManager) ?: return
				val pos = rv.layoutManager!!.getPosition(centerView)
				// getPosition returns -1 (NO_POSITION) when the view is not bound to an adapter
				// item.
				if (pos < 0) return
				setCurrentPage(pos)
			}
		}.also(viewBinding.recyclerView::addOnScrollListener)

	}

	private fun onCloseClicked(v: View) {
		findNavController().navigateUp()
	}

	private var scrollListener: RecyclerView.OnScrollListener? = null

	private val adapter: ImagePreviewAdapter
		get() = adapterLazy.value
	private val adapterLazy = lazy { ImagePreviewAdapter() }

	private var currentPosition = -1

	private fun setCurrentPage(page: Int) {
		// onScrolled fires many times per swipe, and this guard skips the ones that land on the
		// same page.
		if (page == currentPosition) return
		currentPosition = page
		// For page 0 of 5 URLs this writes "1 / 5".
		viewBinding.textViewPage.text = "${page + 1} / ${adapter.itemCount}"
	}

	override fun onDestroyView() {
		// Resetting the cache lets a recreated view write the counter even when it opens at the
		// same position.
		currentPosition = -1
		scrollListener?.let(viewBinding.recyclerView::removeOnScrollListener)
		super.onDestroyView()
	}

}
