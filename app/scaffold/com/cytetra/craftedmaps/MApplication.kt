// Build scaffold, not app code: stands for src/main/java/com/cytetra/craftedmaps/MApplication.kt while
// that file stays excluded (it needs the start issue's pieces). Delete app/scaffold when it comes in.
package com.cytetra.craftedmaps

import android.app.Application
import java.lang.ref.WeakReference

open class MApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instanceRef = WeakReference(this)
    }

    companion object {
        private var instanceRef: WeakReference<MApplication>? = null

        fun current(): MApplication? = instanceRef?.get()
    }
}
