/*
 * Declares the item_file_cached table name as a constant that Java code sees in ItemFileKt.
 */
@file:JvmName("ItemFileKt")

package com.cytetra.craftedmaps.repository.model

const val TABLE_ITEM_FILE_CACHED = "item_file_cached"
