/*
 * Pairs a file name with its path as a Serializable value.
 */
package com.cytetra.craftedmaps.repository.model

import java.io.Serializable

data class ItemFile(
    var name: String,
    var path: String,
) : Serializable
