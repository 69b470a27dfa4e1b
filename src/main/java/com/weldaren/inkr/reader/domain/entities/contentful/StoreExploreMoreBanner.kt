package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class StoreExploreMoreBanner(
    @SerializedName("sysId")
    override val sysId: String?,
    @SerializedName("entryName")
    override val entryName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("platform")
    val platforms: List<Platform>?,
    @SerializedName("audiences")
    val audiences: List<String>?,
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
    @SerializedName("titleOid")
    val titleId: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser,
    @SerializedName("location")
    val location: List<String>?
) : Serializable, ExploreBanner
