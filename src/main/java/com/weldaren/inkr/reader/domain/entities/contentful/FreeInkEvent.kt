/*
 * Holds one free-ink event entry that Gson reads from JSON, with each field bound to its key
 * through @SerializedName. It is Serializable and also serves as an ExploreBanner.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Six properties override ExploreBanner. The JSON key backgroundColor fills bgColor and platform
 * fills platforms. Every property is nullable, so a key missing from the payload leaves its field
 * null.
 */
data class FreeInkEvent(
    @SerializedName("sysId")
    override val sysId: String?,
    @SerializedName("entryName")
    override val entryName: String?,
    @SerializedName("giftCode")
    val giftCode: String?,
    @SerializedName("platform")
    val platforms: List<Platform>?,
    @SerializedName("audiences")
    val audiences: List<String>?,
    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("thumbnailImageUrl")
    override val thumbnailImageUrl: String?,
    @SerializedName("backgroundColor")
    override val bgColor: String?,
    @SerializedName("appLink")
    override val appLink: String?,
    @SerializedName("webLink")
    override val webLink: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
) : Serializable, ExploreBanner
