/*
 * Holds the string constants naming kinds of featured sections, such as banner or list.
 */
package com.cytetra.craftedmaps.repository.model

object FeaturedType {
    const val HEADER = "header"
    const val BANNER = "banner"
    const val LIST = "list"
    const val PROMOTE_BANNER = "promote_banner"
    const val TAG_LIST = "tag_list"
    const val CARDS = "cards"
}
