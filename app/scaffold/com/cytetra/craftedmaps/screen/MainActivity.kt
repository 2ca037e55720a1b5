// Build scaffold, not app code: stands for MainActivity (start's) while it is excluded; never landed.
package com.cytetra.craftedmaps.screen

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class MainActivity : AppCompatActivity() {
    companion object {
        fun getActivity(): WeakReference<MainActivity>? = null
    }

    fun refreshMainData() {}

    fun onUserLoggedOut() {}
}
