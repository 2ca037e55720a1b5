/*
 * A menu row that inflates its layout into itself and styles it from XML attributes. The title,
 * the icon and one tint color are applied to the text, the icon and the arrow. The badge starts
 * visible only when the badge count attribute is above zero. setBadgeCount can change it
 * afterwards.
 */
package com.cytetra.craftedmaps.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.IconMenuBinding
import com.cytetra.craftedmaps.R
import app.common.hide
import app.common.show

class IconMenuView : RelativeLayout {
    var badgeView: View? = null
    var viewCache: MutableMap<Int, View> = mutableMapOf()


    public constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initAttributes(context, attributeSet)
    }


    /**
     * Reads the attributes of R.styleable.IconMenuView by their R.styleable indexes.
     */
    fun initAttributes(context: Context, attributeSet: AttributeSet) {

        var typedArray: TypedArray? = null

        try {

            // The default style attribute and resource are both 0, so the values come only from
            // the XML attributes and the theme.
            typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.IconMenuView, 0, 0
            )
            val layoutInflater = LayoutInflater.from(context)


            IconMenuBinding.inflate(layoutInflater, this).apply {

                // A missing title becomes an empty string, a missing color falls back to
                // text_dark_80, and a missing badge count of 0 hides the badge.
                val title =
                    typedArray.getString(R.styleable.IconMenuView_iconMenuTitle) ?: ""
                val icon = typedArray.getDrawable(R.styleable.IconMenuView_iconMenuIcon)
                val color = typedArray.getColor(R.styleable.IconMenuView_iconMenuColor, ContextCompat.getColor(context, R.color.text_dark_80))
                val badgeCount = typedArray.getInteger(R.styleable.IconMenuView_iconMenuBadgeCount, 0)


                textView.text = title
                textView.setTextColor(color)
                imageViewIcon.setImageDrawable(icon)
                // SRC_IN keeps only the drawable's shape and alpha, painting it entirely in the
                // given color.
                imageViewIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                imageViewArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // Stored so setBadgeCount can toggle the badge later; if anything above throws, it
                // stays null and setBadgeCount then does nothing.
                badgeView = this.viewBadge

                if (badgeCount > 0) {
                    badgeView?.show()

                } else {
                    badgeView?.hide()
                }


            }


        } catch (exp: Exception) {
            exp.printStackTrace()
        } finally {
            // Runs on both the success and the failure path, so the TypedArray is always returned.
            typedArray?.recycle()
        }
    }

    /**
     * Only visibility changes, and the number itself is never displayed: 3 shows the badge, while
     * 0 or -1 hides it.
     */
    fun setBadgeCount (count: Int) {
        if (count > 0) {
            badgeView?.show()

        } else {
            badgeView?.hide()
        }
    }

}
