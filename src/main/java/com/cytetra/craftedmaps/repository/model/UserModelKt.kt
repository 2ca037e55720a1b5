@file:JvmName("UserModelKt")

package com.cytetra.craftedmaps.repository.model

import app.common.PromotionStore

/**
 * The extension property is shadowed by the member avatar, so a plain call resolves to the member.
 * The extension is reached only by calling UserModelKt directly from Java. Falls back to the bare
 * base URL when both fields are blank.
 */
val UserModel.avatar: String
    get() = if (avatarPath.isNullOrBlank() && avatar.isNullOrBlank()) PromotionStore.baseUrl()
    else if (avatarPath?.isNotBlank() == true) {
        // Adds a slash only when missing, so "img/a.png" and "/img/a.png" both become base URL +
        // "/img/a.png".
        PromotionStore.baseUrl() + if (!avatarPath!!.startsWith("/")) "/$avatarPath" else avatarPath
    } else avatar ?: PromotionStore.baseUrl()
