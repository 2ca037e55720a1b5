/*
 * Sets each item's width as RecyclerView checks its layout params: every item is sized to 89% of
 * the layout manager's width, so the next one shows at the edge.
 */
package com.cytetra.craftedmaps.common.view.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridCarouselLayoutManager : GridLayoutManager {


    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    ) {

    }


    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.apply {
            // Each item takes 89% of the layout width so the next one peeks in
            width = (getWidth() * 0.89).toInt()

        }
        return super.checkLayoutParams(lp)
    }


}
