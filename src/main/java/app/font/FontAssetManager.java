/*
 * Resolves Typeface objects from font files under the app's fonts/ asset folder, caching them at
 * two levels. getTypeface first checks a cache keyed by family and style. On a miss it calls
 * loadTypeface, which caches the unstyled font per family, and then applyStyle derives the bold or
 * italic variant. The AssetManager is taken once in the constructor from the callback's View
 * context.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    /**
     * Reusable pair filled with family and style before each styled-cache lookup, so the lookup
     * itself allocates no new key.
     */
    public final MutablePair<String> key;
    public final AssetManager assets;
    public final Map<MutablePair<String>, Typeface> styledCache;
    public final Map<String, Typeface> typefaceCache;
    /**
     * Appended to the family name to build the asset path; it starts as .ttf and can be
     * reassigned.
     */
    public String extension;

    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
        this.key = new MutablePair<>();
        this.styledCache = new HashMap<>();
        this.typefaceCache = new HashMap<>();
        this.extension = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }

    }

    // The delegate is not used.
    public void setDelegate(FontAssetDelegate delegate) {
    }

    public final Typeface loadTypeface(String fontFamily) {
        Typeface typeface = this.typefaceCache.get(fontFamily);
        if (typeface != null) {
            return typeface;
        } else {
            // Family Roboto with the default extension gives fonts/Roboto.ttf.
            String path = "fonts/" + fontFamily + this.extension;
            typeface = Typeface.createFromAsset(this.assets, path);
            this.typefaceCache.put(fontFamily, typeface);
            return typeface;
        }
    }

    public Typeface getTypeface(String fontFamily, String style) {
        this.key.set(fontFamily, style);
        Typeface typeface = this.styledCache.get(this.key);
        if (typeface != null) {
            return typeface;
        } else {
            Typeface newTypeface = this.loadTypeface(fontFamily);
            newTypeface = this.applyStyle(newTypeface, style);
            this.styledCache.put(this.key, newTypeface);
            return newTypeface;
        }
    }

    public final Typeface applyStyle(Typeface typeface, String style) {
        // Both checks are case-sensitive substring tests: "Bold Italic" gives 3, "SemiBold" gives
        // 1, and lower-case "italic" gives 0.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        // Typeface styles: 0 normal, 1 bold, 2 italic, 3 bold italic.
        int styleValue = 0;
        if (isItalic && isBold) {
            styleValue = 3;
        } else if (isItalic) {
            styleValue = 2;
        } else if (isBold) {
            styleValue = 1;
        }

        // The same instance is returned when its style already matches; otherwise Typeface.create
        // derives a variant from it.
        return typeface.getStyle() == styleValue ? typeface : Typeface.create(typeface, styleValue);
    }
}
