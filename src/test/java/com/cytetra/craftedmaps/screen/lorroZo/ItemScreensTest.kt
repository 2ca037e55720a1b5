/*
 * Opens single destinations of the app's root navigation graph inside a bare AppCompatActivity and
 * checks that the report screen stores a report only once a type is chosen. The open helper
 * inflates nav_root, makes the requested destination the start destination and passes the pairs as
 * its start arguments. It then returns the one fragment the host holds. The stored report is read
 * back from the "ugc_report" collection of FirebaseFirestore.
 */
package com.cytetra.craftedmaps.screen.lorroZo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytetra.craftedmaps.R
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The screens the item page opens: report. */
@RunWith(RobolectricTestRunner::class)
class ItemScreensTest {

    /** A root-graph destination opened with its arguments, as the graph's global actions do. */
    private fun open(destination: Int, vararg args: Pair<String, Any?>): Fragment {
        // The theme is set before setup, so the screen's views inflate with the app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // Making the destination the graph's start destination lets the arguments reach it as
        // start arguments, with no navigation action needed.
        val graph = host.navController.navInflater.inflate(R.xml.nav_root).apply { startDestination = destination }
        host.navController.setGraph(graph, bundleOf(*args))
        // Runs the pending fragment transaction now, so the fragment and its view exist when
        // returned; single fails unless exactly one fragment was added.
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.fragments.single()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun reportWithoutATypeIsRefusedWithOneItIsStored() {
        // The uid, item_id and report_from values passed here are expected back unchanged in the
        // stored document.
        val screen = open(R.id.ugc_report_fragment, "uid" to "2", "item_id" to "7", "report_from" to "Comment List").requireView()
        val reports = FirebaseFirestore.getInstance().collection("ugc_report")
        // Submitting with no type chosen must show the error dialog and store nothing.
        screen.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(screen.context.getString(R.string.error_not_select_report_type),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(0, reports.getDocuments().size)

        screen.findViewById<View>(R.id.btn_report_type).performClick()
        ShadowLooper.idleMainLooper()
        // The parent of the first title in the picker dialog is its first row. Clicking it and
        // idling the looper must set the type to "Harassment".
        val rows = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_view_title).parent as View
        rows.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Harassment", screen.findViewById<TextView>(R.id.text_view_type).text.toString())
        screen.findViewById<View>(R.id.btn_submit).performClick()
        val stored = reports.getDocuments().single()
        // The stored document joins the chosen type with the three arguments the screen was opened
        // with.
        assertEquals(listOf("Harassment", "7", "2", "Comment List"), listOf(stored["type"], stored["item_id"], stored["uid"], stored["report_from"]))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_success_message).visibility)
    }
}
