/*
 * Describes a tips card entry as Gson reads it and converts it to the domain INKRTipsCard.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.INKRTipsCard

/**
 * Unlike the other two entities, this class does not implement Serializable.
 */
data class ContentfulINKRTipsCardInclude(
    @SerializedName("entryName")
    val entryName: String?,
    @SerializedName("tipId")
    val tipId: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("thumbnailAvgColor")
    val thumbnailAvgColor: String?,
    @SerializedName("appLink")
    val appLink: String?,
    @SerializedName("webLink")
    val webLink: String?
) {
    /**
     * It takes only a nullable sysId instead of sys data, so no update time is passed, and a null
     * sysId goes through unchanged.
     */
    fun toDomainModel(sysId: String?): INKRTipsCard = INKRTipsCard(
        sysId = sysId,
        entryName = entryName,
        tipId = tipId,
        thumbnailUrl = thumbnailUrl,
        thumbnailAvgColor = thumbnailAvgColor,
        appLink = appLink,
        webLink = webLink,
    )
}
