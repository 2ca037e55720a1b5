@file:JvmName("UserModelKt")

package com.cytetra.craftedmaps.repository.model

import app.common.PromotionStore

/**
 * The avatar URL to show. Falls back to the bare base URL when both fields are blank.
 */
fun UserModel.getAvatar(): String =
    if (avatarPath.isNullOrBlank() && avatar.isNullOrBlank()) PromotionStore.baseUrl()
    else if (avatarPath?.isNotBlank() == true) {
        // Adds a slash only when missing, so "img/a.png" and "/img/a.png" both become base URL +
        // "/img/a.png".
        PromotionStore.baseUrl() + if (!avatarPath!!.startsWith("/")) "/$avatarPath" else avatarPath
    } else avatar ?: PromotionStore.baseUrl()
