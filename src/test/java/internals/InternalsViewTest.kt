/*
 * Checks ViewDisposer and FontAssetManager under Robolectric with a plain Application. The
 * disposer test registers disposables on a small view tree and logs the order in which they are
 * disposed. The font test checks typeface caching and the failure for a missing font.
 */
package internals

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.font.FontAssetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import view.disposal.Disposable
import view.disposal.ViewDisposer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternalsViewTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test fun disposesEveryViewInContainerInReverseOrder() {
        val inner = FrameLayout(context)
        val leaf = View(context)
        inner.addView(leaf)
        val root = FrameLayout(context).apply { addView(inner); addView(View(context)) }
        val log = mutableListOf<String>()
        fun register(view: View, name: String) =
            ViewDisposer.getDisposer(view).disposables.add(object : Disposable {
                override fun dispose() { log += name }
            })
        register(root, "root")
        register(inner, "inner1")
        register(inner, "inner2")
        register(leaf, "leaf")
        ViewDisposer.disposeDescendants(root)
        // Disposal runs root first, then each view's own disposables newest first (inner2 before
        // inner1), then deeper views; the unnamed sibling has none.
        assertEquals(listOf("root", "inner2", "inner1", "leaf"), log)
        log.clear()
        ViewDisposer.disposeChildren(root)
        // disposeChildren skips root and the leaf below inner, yet inner's entries run again, so
        // disposing does not unregister them.
        assertEquals(listOf("inner2", "inner1"), log)
    }

    @Test fun fontManagerGivesCachedTypefaceFromAssets() {
        val fonts = FontAssetManager(View(context), null)
        val bold = fonts.getTypeface("Roboto", "Bold")
        // Asking for the Bold variant gives a typeface whose style is BOLD.
        assertEquals(Typeface.BOLD, bold.style)
        assertSame(bold, fonts.getTypeface("Roboto", "Bold"))
        // loadTypeface returns the same instance on repeat calls, and a family with no asset
        // throws.
        assertSame(fonts.loadTypeface("Roboto"), fonts.loadTypeface("Roboto"))
        assertThrows(RuntimeException::class.java) { fonts.loadTypeface("Absent") }
    }
}
