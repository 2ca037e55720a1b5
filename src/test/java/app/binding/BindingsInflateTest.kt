/*
 * Robolectric checks that the generated view bindings inflate the app's compiled layouts and that
 * each binding field points at the intended view. The inflater comes from the plain Application
 * wrapped in AppTheme, so themed attributes resolve without the app's own Application class being
 * created.
 */
package app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.cytetra.craftedmaps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bindings inflate the layouts aapt compiled and find every view they look up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun fragmentBindingsBindTheirIncludedToolbars() {
        val lib = LibFragmentBinding.inflate(inflater, null, false)
        lib.toolbarBinding.title.text = context.getString(R.string.title_tab_lib_item)
        assertEquals("Library", lib.toolbarBinding.title.text.toString())
        // The RecyclerView's root view is the binding root, so it sits in the same detached tree.
        assertSame(lib.root, lib.recyclerView.rootView)

        val profile = UpdateUserProfileBinding.inflate(inflater, null, false)
        // Two levels up from the edit text is the text input layout, which wraps its edit text in
        // an inner container.
        assertSame(profile.editTextRealm.parent.parent, profile.textInputRealm)
        assertSame(profile.toolbar.textViewTitle, profile.root.findViewById(R.id.text_view_title))
    }

    @Test
    fun mergeBindingAttachesItsViewsToTheParent() {
        val parent = RelativeLayout(context)
        // A merge layout needs the parent: its views attach to it, and the parent becomes the
        // binding's root.
        val banner = AppPromoteBannerBinding.inflate(inflater, parent)
        assertSame(parent, banner.root)
        assertSame(banner.textViewOpen.rootView, parent)
    }

    @Test
    fun installButtonRootCarriesTheIdItsClickListenerReads() {
        val button = InstallButtonBinding.inflate(inflater, null, false)
        // The click listener identifies the button by this id, so the root of the inflated layout
        // has to carry it.
        assertEquals(R.id.view_item_install_btn, button.layoutRoot.id)
    }

    @Test
    fun bindReportsTheFirstMissingViewByName() {
        // bind on an empty layout fails at the first required view it looks up, and the message
        // gives that view's full resource name as package:id/name.
        val error = runCatching { HomeFragmentBinding.bind(RelativeLayout(context)) }.exceptionOrNull()
        assertEquals(
            "Missing required view with ID: com.cytetra.craftedmaps:id/image_view_error",
            error?.message
        )
    }
}
