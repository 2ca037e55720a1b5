package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cytetra.craftedmaps.common.image.CustomGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The registration Glide's annotation processor would write for the app's AppGlideModule (this
 * build runs no annotation processing): Glide looks this class up by name at its first use and
 * takes CustomGlideModule's options through it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule = new CustomGlideModule();

    /**
     * Glide builds this class by reflection through a constructor taking a Context, so that
     * signature must stay even though it is unused.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Delegated, so the manifest-scanning choice stays with CustomGlideModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }
}
