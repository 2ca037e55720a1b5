/*
 * Sets up a bottom navigation bar in which each tab owns a NavHostFragment, found or created under
 * the tag "tab#index". bindTabs first adds any missing hosts, attaches the one whose graph id
 * matches the selected item and detaches the rest. It then installs listeners that swap hosts on
 * selection and go back to the start on reselection. The returned LiveData follows the visible
 * tab's NavController on every switch.
 */
package ui

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per tab graph, each keeping its own back stack: the selected tab's host is
 * attached, the others detached. The menu item ids are the graphs' ids. Gives the selected tab's
 * NavController.
 */
fun BottomNavigationView.bindTabs(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    val tagsByGraphId = SparseArray<String>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "tab#$index"
        // Looking the host up by tag first reuses a host the FragmentManager restored after
        // recreation, so its back stack survives.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow makes the new host ready before its navController.graph is read below.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        // The id comes from the inflated graph, so a menu item id must equal it for a selection to
        // find the tag.
        val graphId = host.navController.graph.id
        tagsByGraphId.put(graphId, tag)
        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedController.value = host.navController
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        transaction.commitNow()
    }

    setOnNavigationItemSelectedListener { item ->
        val newTag = tagsByGraphId[item.itemId] ?: return@setOnNavigationItemSelectedListener false
        // After state is saved a commit would throw IllegalStateException, so the switch is
        // refused instead.
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        val newHost = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        val transaction = fragmentManager.beginTransaction().attach(newHost).setPrimaryNavigationFragment(newHost)
        for (i in 0 until tagsByGraphId.size()) {
            val other = tagsByGraphId.valueAt(i)
            if (other != newTag) fragmentManager.findFragmentByTag(other)?.let { transaction.detach(it) }
        }
        transaction.setReorderingAllowed(true).commit()
        selectedController.value = newHost.navController
        true
    }

    // Selecting the current tab again goes back to its first screen.
    setOnNavigationItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(tagsByGraphId[item.itemId]) as NavHostFragment?
        host?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }
    return selectedController
}

/**
 * Clears both listeners only; the hosts stay in the FragmentManager as they are.
 */
fun BottomNavigationView.unbindTabs(fragmentManager: FragmentManager) {
    setOnNavigationItemSelectedListener(null)
    setOnNavigationItemReselectedListener(null)
}
