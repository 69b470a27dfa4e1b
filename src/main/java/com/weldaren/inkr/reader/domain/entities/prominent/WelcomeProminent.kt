/*
 * Holds one welcome prominent entry read through Gson, exposing its fields through IStoreProminent
 * and Serializable so it can be passed around as a Java-serialized object.
 */
package com.weldaren.inkr.reader.domain.entities.prominent

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import java.io.Serializable
import java.util.Date

/**
 * SerializedName keys differ from property names in places: JSON "titleOid" fills titleId,
 * "platform" fills platforms and "sysId" fills id. Every field is nullable, so an absent key
 * leaves null, and visibilityForUser is the one property outside the interface.
 */
data class WelcomeProminent(
    @SerializedName("sysId") override val id: String?,
    @SerializedName("name") override val name: String?,
    @SerializedName("type") override val type: ProminentType?,
    @SerializedName("titleOid") override val titleId: String?,
    @SerializedName("backgroundImageUrl") override val bgImageUrl: String?,
    @SerializedName("foregroundImageUrl") override val fgImageUrl: String?,
    @SerializedName("backgroundColor") override val bgColor: String?,
    @SerializedName("appLink") override val appLink: String?,
    @SerializedName("webLink") override val webLink: String?,
    @SerializedName("platform") override val platforms: List<Platform>?,
    @SerializedName("updatedAt") override val updatedAt: Date?,
    @SerializedName("weight") override val weight: Int?,
    @SerializedName("visibilityForUser") val visibilityForUser: List<VisibilityForUser>?
) : IStoreProminent,Serializable
