/*
 * Reads navigation arguments from a SavedStateHandle, checking contains before get. The non-null
 * helpers fall back to an empty string, false or an empty list when a key is absent or holds null.
 * The nullable helpers return null in both cases. Key strings must match those the caller stored.
 */
package com.weldaren.inkr.reader.presenter.utils

import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.video_stories.model.ReelType

fun SavedStateHandle.getString(key: String): String = if (contains(key)) get(key) ?: "" else ""

fun SavedStateHandle.getBoolean(key: String): Boolean = if (contains(key)) get(key) ?: false else false

fun SavedStateHandle.getTitleID(): String? = if (contains("title_id")) get("title_id") else null

fun SavedStateHandle.getNonNullTitleID(): String = if (contains("title_id")) get("title_id") ?: "" else ""

fun SavedStateHandle.getNonNullTitleName(): String =
    if (contains("title_name")) get("title_name") ?: "" else ""

fun SavedStateHandle.getNonNullChapterID(): String =
    if (contains("chapter_id")) get("chapter_id") ?: "" else ""

fun SavedStateHandle.getTitleName(): String? =
    if (contains("title_name")) get("title_name") else null

fun SavedStateHandle.getLocation(defaultLocation: String = ""): String =
    if (contains("location_name")) get("location_name") ?: defaultLocation else defaultLocation

fun SavedStateHandle.getStringList(key: String): List<String> =
    if (contains(key)) get(key) ?: listOf() else listOf()

fun SavedStateHandle.getStoreCatalogSearchType(): StoreCatalogSearchType? =
    if (contains("store_catalog_search_type")) get("store_catalog_search_type") else null

fun SavedStateHandle.isSearchFromAppLink(): Boolean =
    if (contains("search_from_app_link")) get<Boolean>("search_from_app_link") ?: false else false

/**
 * The cast only checks that the value is a List, not its element types. A value that is not a list
 * gives an empty list.
 */
fun <T> SavedStateHandle.getList(key: String): List<T> =
    if (contains(key)) get<Any?>(key) as? List<T> ?: listOf() else listOf()

/**
 * Ignores the handle and returns its argument, which is ReelType.COMICS by default.
 */
fun SavedStateHandle.getReelType(reelType: ReelType = ReelType.COMICS): ReelType = reelType
