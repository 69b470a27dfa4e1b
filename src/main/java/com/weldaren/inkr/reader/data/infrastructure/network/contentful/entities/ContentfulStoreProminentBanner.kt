/*
 * Holds one prominent store banner entry's fields as Gson reads them from JSON and maps them into
 * the domain StoreProminent. The entry's id and update time come from the ContentfulSysData passed
 * in, not from these fields, so both the entry and its sys data are needed before mapping.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import com.weldaren.inkr.reader.domain.entities.prominent.StoreProminent

/**
 * Some JSON keys are renamed on the way in: entryName becomes name, titleOid becomes titleId, and
 * backgroundImageUrl, foregroundImageUrl and backgroundColor take bg and fg short forms.
 */
data class ContentfulStoreProminentBanner(
    @SerializedName("entryName") val name: String?,
    @SerializedName("platform") val platforms: List<Platform>?,
    @SerializedName("audiences") val audiences: List<String>?,
    @SerializedName("type") val type: ProminentType?,
    @SerializedName("titleOid") val titleId: String?,
    @SerializedName("backgroundImageUrl") val bgImageUrl: String?,
    @SerializedName("foregroundImageUrl") val fgImageUrl: String?,
    @SerializedName("backgroundColor") val bgColor: String?,
    @SerializedName("appLink") val appLink: String?,
    @SerializedName("webLink") val webLink: String?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("visibilityForNoAudienceUser") val visibilityForNoAudienceUser: VisibilityForNoAudienceUser?
) {
    /**
     * The sys id becomes the domain id. All other values, nulls included, pass through unchanged
     * with no defaults applied.
     */
    fun storeProminent(sysData: ContentfulSysData) = StoreProminent(
        id = sysData.id,
        name = name,
        type = type,
        titleId = titleId,
        bgImageUrl = bgImageUrl,
        fgImageUrl = fgImageUrl,
        bgColor = bgColor,
        appLink = appLink,
        webLink = webLink,
        platforms = platforms,
        audiences = audiences,
        updatedAt = sysData.updatedAt,
        weight = weight,
        visibilityForNoAudienceUser = visibilityForNoAudienceUser
    )
}
