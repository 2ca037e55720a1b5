package testutil

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytetra.craftedmaps.R
import org.robolectric.Robolectric

/** Opens one screen of the root graph (res/xml/nav_root.xml) as its start, in a NavHostFragment. */
fun openInRootGraph(destination: Int): Fragment {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_root)
        .apply { startDestination = destination }
    host.childFragmentManager.executePendingTransactions()
    return host.childFragmentManager.fragments.single()
}
