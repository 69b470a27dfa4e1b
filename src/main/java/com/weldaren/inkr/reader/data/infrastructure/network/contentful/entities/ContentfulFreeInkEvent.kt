/*
 * Carries a free-ink gift event entry as Gson reads it and maps it to the domain FreeInkEvent. The
 * entry fields lack an id and an update time, so toFreeInkEvent takes both from the sys data
 * passed in. All other values pass through unchanged.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.FreeInkEvent
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import java.io.Serializable

/**
 * The JSON key "platform" fills platforms and "backgroundColor" fills bgColor, while every other
 * property uses its own name as the key. visibilityForNoAudienceUser is the only property declared
 * non-null.
 */
data class ContentfulFreeInkEvent(
    @SerializedName("entryName")
    val entryName: String?,
    @SerializedName("giftCode")
    val giftCode: String?,
    @SerializedName("platform")
    val platforms: List<Platform>?,
    @SerializedName("audiences")
    val audiences: List<String>?,
    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: String?,
    @SerializedName("backgroundColor")
    val bgColor: String?,
    @SerializedName("appLink")
    val appLink: String?,
    @SerializedName("webLink")
    val webLink: String?
) : Serializable {

    /**
     * sysId and updatedAt come from sysData, and the rest are copied as is, with nulls kept.
     */
    fun toFreeInkEvent(
        sysData: ContentfulSysData,
    ): FreeInkEvent = FreeInkEvent(
        sysId = sysData.id,
        entryName = entryName,
        giftCode = giftCode,
        platforms = platforms,
        audiences = audiences,
        visibilityForNoAudienceUser = visibilityForNoAudienceUser,
        weight = weight,
        thumbnailImageUrl = thumbnailImageUrl,
        bgColor = bgColor,
        appLink = appLink,
        webLink = webLink,
        updatedAt = sysData.updatedAt
    )
}
