/*
 * Holds a Gson-parsed welcome prominent banner entry from Contentful and turns it into the domain
 * WelcomeProminent, taking the id and update time from the entry's sys metadata and every other
 * value from the parsed fields.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.prominent.WelcomeProminent

/**
 * Several properties are named differently from their JSON keys: "entryName" becomes name,
 * "platform" becomes platforms and "titleOid" becomes titleId. Search by the SerializedName value
 * when matching these to the content model.
 */
data class ContentfulWelcomeProminentBanner(
    @SerializedName("entryName") val name: String?,
    @SerializedName("platform") val platforms: List<Platform>?,
    @SerializedName("type") val type: ProminentType?,
    @SerializedName("titleOid") val titleId: String?,
    @SerializedName("backgroundImageUrl") val bgImageUrl: String?,
    @SerializedName("foregroundImageUrl") val fgImageUrl: String?,
    @SerializedName("backgroundColor") val bgColor: String?,
    @SerializedName("appLink") val appLink: String?,
    @SerializedName("webLink") val webLink: String?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("visibilityForUser") val visibilityForUser: List<VisibilityForUser>?
) {
    /**
     * Nullable fields are passed through unchanged, so a key missing from the entry gives null in
     * the domain object rather than a default.
     */
    fun welcomeProminent(sysData: ContentfulSysData): WelcomeProminent {
        return WelcomeProminent(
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
            updatedAt = sysData.updatedAt,
            weight = weight,
            visibilityForUser = visibilityForUser
        )
    }
}
