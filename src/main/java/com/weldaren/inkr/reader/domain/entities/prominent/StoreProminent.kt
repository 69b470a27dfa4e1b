/*
 * A Gson-mapped store prominent entry that fills IStoreProminent from JSON, where several property
 * names differ from their keys: sysId feeds id, titleOid feeds titleId, backgroundImageUrl and
 * foregroundImageUrl feed bgImageUrl and fgImageUrl, backgroundColor feeds bgColor, and platform
 * feeds platforms.
 */
package com.weldaren.inkr.reader.domain.entities.prominent

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import java.io.Serializable
import java.util.Date

/**
 * Adds audiences and visibilityForNoAudienceUser beyond the interface, so code holding only an
 * IStoreProminent cannot read them; as a data class, equality and copy cover all fourteen fields.
 */
data class StoreProminent(
    @SerializedName("sysId")
    override val id: String?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("type")
    override val type: ProminentType?,
    @SerializedName("titleOid")
    override val titleId: String?,
    @SerializedName("backgroundImageUrl")
    override val bgImageUrl: String?,
    @SerializedName("foregroundImageUrl")
    override val fgImageUrl: String?,
    @SerializedName("backgroundColor")
    override val bgColor: String?,
    @SerializedName("appLink")
    override val appLink: String?,
    @SerializedName("webLink")
    override val webLink: String?,
    @SerializedName("platform")
    override val platforms: List<Platform>?,

    @SerializedName("audiences")
    val audiences: List<String>?,

    @SerializedName("updatedAt")
    override val updatedAt: Date?,

    @SerializedName("weight")
    override val weight: Int?,

    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser?,

    ) : IStoreProminent, Serializable
