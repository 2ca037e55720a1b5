package testutil

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytetra.craftedmaps.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Opens one screen of a nav graph (res/xml, the root graph unless told) as its start, in a
 * NavHostFragment; gives the screen and its activity's controller.
 */
fun openScreen(destination: Int, graph: Int = R.xml.nav_root): Pair<Fragment, ActivityController<AppCompatActivity>> {
    // The theme is set before setup() runs onCreate, so views are inflated with it.
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup()
    val host = NavHostFragment()
    // commitNow makes the host's navController usable at once. It is set as primary navigation
    // fragment so back presses reach it.
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow()
    // The start destination is changed before the graph is assigned, because assigning the graph
    // navigates to its start.
    host.navController.graph = host.navController.navInflater.inflate(graph)
        .apply { startDestination = destination }
    // This makes sure the start screen is added. single() fails if the host holds no fragment or
    // more than one.
    host.childFragmentManager.executePendingTransactions()
    return host.childFragmentManager.fragments.single() to controller
}
