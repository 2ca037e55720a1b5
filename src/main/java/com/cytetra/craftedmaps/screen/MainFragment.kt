package com.cytetra.craftedmaps.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.binding.MainFragmentBinding
import app.download.ui.BaseFragment
import ui.bindTabs
import ui.unbindTabs
import com.cytetra.craftedmaps.R

class MainFragment : BaseFragment<MainFragmentBinding>() {

    private var tabState: LiveData<NavController>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MainFragmentBinding = MainFragmentBinding.inflate(inflater, container, attachToParent)

    fun setupTabs() {
        val tabs = listOf(
            R.xml.nav_tab_home,
            R.xml.nav_tab_search,
            R.xml.nav_tab_library,
            R.xml.nav_tab_more
        )
        // 저장된 탭 복원을 위해 현재 선택된 탭 사용
        val currentTabId = tabState?.value?.graph?.id ?: viewBinding.mainTabNavigation.selectedItemId

        viewBinding.mainTabNavigation.selectedItemId = currentTabId ?: R.id.navigation_tab_home

        // 탭 상태 바인딩
        tabState = viewBinding.mainTabNavigation.bindTabs(
            tabs,
            fragmentManager = childFragmentManager,
            containerId = R.id.main_tab_content_container
        )

    }

    override fun setupViews() {}

    override fun setUpObserver() {}

    /**
     * Tab bindings are released before the view is torn down, while the child fragment manager is
     * still usable.
     */
    override fun onDestroyView() {
        viewBinding.mainTabNavigation.unbindTabs(childFragmentManager)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are set up here only on a fresh start. After recreation they are bound in
        // onViewStateRestored, once the bottom navigation has its selected tab back.
        if (savedInstanceState == null) {
            // 초기 실행 시에만 설정
            setupTabs()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // bindTabs takes up the tab hosts that the child fragment manager restored.
        if (savedInstanceState != null) setupTabs()
    }
}
