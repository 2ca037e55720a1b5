/*
 * Names the data cache table; JvmName sets the Java facade class.
 */
@file:JvmName("DataCacheKt")

package com.cytetra.craftedmaps.repository.model

const val TABLE_DATA_CACHE = "data_cache"
