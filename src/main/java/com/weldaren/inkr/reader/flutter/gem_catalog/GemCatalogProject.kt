/*
 * One project entry from the catalog index JSON, mapped by Gson. The title id, display title and
 * cover image address are non-null. The project link, banner background, logo and banner colour
 * are nullable and default to null.
 */
package com.weldaren.inkr.reader.flutter.gem_catalog

import com.google.gson.annotations.SerializedName

data class GemCatalogProject(
    @SerializedName("titleId") val titleId: String,
    @SerializedName("title") val title: String,
    @SerializedName("coverUrl") val coverUrl: String,
    @SerializedName("projectUrl") val projectUrl: String? = null,
    @SerializedName("bannerBgUrl") val bannerBgUrl: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("bannerBgColor") val bannerBgColor: String? = null
)
