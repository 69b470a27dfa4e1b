/*
 * Shape of the catalog index JSON, mapped by Gson: an optional server time and the list of
 * projects.
 */
package com.weldaren.inkr.reader.flutter.gem_catalog

import com.google.gson.annotations.SerializedName

data class GemCatalogIndex(
    @SerializedName("serverTime") val serverTime: String? = null,
    @SerializedName("projects") val projects: List<GemCatalogProject> = emptyList()
)
