/*
 * Starts Glide loads into ImageViews. AvatarLoader and the extension functions tie each request to
 * the view's lifecycle through Glide.with(view). ImageLoader instead uses a RequestManager that
 * the caller passes in. Rounded loads center-crop before they round the corners, and loadAvatar
 * and loadImageUri crop to a circle.
 */
package image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Image loading over Glide: covers, banners, avatars and drawables. */
object AvatarLoader {
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * Does the same as loadRounded; the radius is in pixels, not dp.
     */
    fun load(view: ImageView, url: String?, radiusPx: Int) = loadRounded(view, url, radiusPx)

    fun load(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    fun loadRounded(view: ImageView, url: String?, radiusPx: Int) {
        Glide.with(view).load(url).transform(CenterCrop(), RoundedCorners(radiusPx)).into(view)
    }

    fun loadImage(view: ImageView, url: String?) = load(view, url)
}

/** Native ad assets, loaded through the caller's request manager. */
object ImageLoader {
    fun loadDrawable(requester: RequestManager, drawable: Drawable, view: ImageView) {
        requester.load(drawable).into(view)
    }

    fun loadUri(requester: RequestManager, uri: Uri, view: ImageView) {
        requester.load(uri).into(view)
    }
}

fun ImageView.loadImage(@DrawableRes resId: Int) = AvatarLoader.load(this, resId)

fun ImageView.loadImageSized(@DrawableRes resId: Int, sizeDp: Int) {
    // Converts dp to pixels with the screen density and truncates the result: 24 dp at density
    // 2.75 gives 66 px.
    val sizePx = (sizeDp * resources.displayMetrics.density).toInt()
    // override with a single argument sets both the width and the height to sizePx.
    Glide.with(this).load(resId).override(sizePx).into(this)
}

fun ImageView.loadRounded(url: String?, radiusPx: Int) = AvatarLoader.loadRounded(this, url, radiusPx)

fun ImageView.loadTop(url: String?) = AvatarLoader.load(this, url)

fun loadAvatar(view: ImageView, url: String?) {
    Glide.with(view).load(url).circleCrop().into(view)
}

fun loadImageUri(view: ImageView, uri: Uri?) {
    Glide.with(view).load(uri).circleCrop().into(view)
}
