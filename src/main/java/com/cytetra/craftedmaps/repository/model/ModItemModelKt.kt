/*
 * Provides extension functions around ModItemModel: building image URLs against PromotionStore's
 * base URL, a premium check on quality, a full copy, and two-way conversion to ModItemEntity. Both
 * conversions set isDescriptionMarkdown and quality by hand after construction. Neither conversion
 * carries bookmarked, versions or selected.
 */
package com.cytetra.craftedmaps.repository.model

import app.common.PromotionStore
import java.util.Date

const val TABLE_MOD_ITEM = "mod_item"

/**
 * Uses only the first image file; a null or empty list yields the bare base URL.
 */
fun ModItemModel.imageUrl(): String {
    if (this.imageFiles.isNullOrEmpty()) {
        return PromotionStore.imageBaseUrl()
    }
    return this.imageFiles!![0].toImageUrl()
}

/**
 * Example: quality 8 or 9 gives true, 7 gives false, null gives false.
 */
fun ModItemModel.isPremiumItem(): Boolean {
    return this.quality != null && this.quality!! >= 8
}

/**
 * The data class's copy with the body properties, which the generated copy leaves out.
 */
fun ModItemModel.copyWithBody(): ModItemModel = copy().also {
    it.bookmarked = bookmarked; it.versions = versions; it.selected = selected
    it.isDescriptionMarkdown = isDescriptionMarkdown; it.quality = quality
}

fun ModItemModel?.toEntityModel(): ModItemEntity? {
    if (this == null) {
        return null
    }
    // updated is stamped with the current time on every conversion, not copied from the model.
    return ModItemEntity(
        name = name,
        imageFiles = imageFiles,
        description = description,
        liked = liked,
        likeNum = likeNum,
        commentNum = commentNum,
        downloadNum = downloadNum,
        updated = Date().time,
        uuid = uuid,
        files = files
    ).apply {
        isDescriptionMarkdown = this@toEntityModel.isDescriptionMarkdown
        quality = this@toEntityModel.quality
    }
}

/**
 * The entity's updated time is dropped, and the new model's bookmarked, versions and selected
 * start at their defaults.
 */
fun ModItemEntity?.toDataModel(): ModItemModel? {
    if (this == null) {
        return null
    }
    return ModItemModel(
        name,
        imageFiles,
        description,
        liked,
        likeNum,
        commentNum,
        downloadNum,
        uuid,
        files
    ).apply {
        isDescriptionMarkdown = this@toDataModel.isDescriptionMarkdown
        quality = this@toDataModel.quality
    }
}

/**
 * Prefixes a slash when one is missing, so "a.png" and "/a.png" both become the base URL followed
 * by "/a.png"; null or empty input returns the base URL alone.
 */
fun String?.toImageUrl(): String {
    if (this.isNullOrEmpty()) {
        return PromotionStore.imageBaseUrl()
    }
    val imageFile = when {
        this.startsWith("/") -> this
        else -> "/$this"
    }
    return PromotionStore.imageBaseUrl() + imageFile
}
