/*
 * Keeps native-ad images in proportion: any ImageView added to this media view gets
 * adjustViewBounds, so it resizes while keeping its drawable's aspect ratio.
 */
package com.cytetra.craftedmaps.common.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView

class NativeAdMediaView : MediaView {
    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )

    override fun onViewAdded(child: View?) {
        // The flag is set before super.onViewAdded, so it is already in place when the parent
        // handles the child.
        if (child is ImageView) {
            child.adjustViewBounds = true
        }

        super.onViewAdded(child)
    }
}
