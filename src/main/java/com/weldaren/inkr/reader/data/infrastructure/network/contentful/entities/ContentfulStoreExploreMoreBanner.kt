/*
 * Holds one explore-more banner entry's fields as Gson reads them from JSON and turns them into
 * the domain StoreExploreMoreBanner. The entry's own fields carry no id or update time. The caller
 * must therefore pass the entry's ContentfulSysData, whose id and updatedAt fill those two slots,
 * while every other value is copied across as is.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser

/**
 * Some JSON keys differ from the property names: backgroundColor maps to bgColor, titleOid to
 * titleId, and the singular platform key to the platforms list.
 */
data class ContentfulStoreExploreMoreBanner constructor(
    @SerializedName("entryName") val entryName: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("platform") val platforms: List<Platform>?,
    @SerializedName("audiences") val audiences: List<String>?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String?,
    @SerializedName("backgroundColor") val bgColor: String?,
    @SerializedName("appLink") val appLink: String?,
    @SerializedName("webLink") val webLink: String?,
    @SerializedName("titleOid") val titleId: String?,
    @SerializedName("visibilityForNoAudienceUser") val visibilityForNoAudienceUser: VisibilityForNoAudienceUser,
    @SerializedName("location") val location: List<String>?
) {
    /**
     * No defaults or checks are applied here, so a missing weight, link or location stays null in
     * the domain object.
     */
    fun storeExploreMoreBanner(sysData: ContentfulSysData) = StoreExploreMoreBanner(
        sysId = sysData.id,
        entryName = entryName,
        displayName = displayName,
        platforms = platforms,
        audiences = audiences,
        weight = weight,
        thumbnailImageUrl = thumbnailImageUrl,
        bgColor = bgColor,
        appLink = appLink,
        webLink = webLink,
        titleId = titleId,
        updatedAt = sysData.updatedAt,
        visibilityForNoAudienceUser = visibilityForNoAudienceUser,
        location = location
    )
}
