/*
 * Gives every Glide request default options that prefer RGB_565 decoding, which uses two bytes per
 * pixel instead of four, unless a request sets its own format.
 */
package com.cytetra.craftedmaps.common.image

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class CustomGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        super.applyOptions(context, builder)
    }
}
