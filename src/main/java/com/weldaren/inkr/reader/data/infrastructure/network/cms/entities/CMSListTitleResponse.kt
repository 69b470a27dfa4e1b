/*
 * Maps one title entry of a CMS title list from JSON; only tid and name are declared non-null, so
 * every other key may be absent and come through as null.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.io.Serializable
import java.util.Date

/**
 * releaseStatus is parsed straight into the TitleStatus type, and both timestamps into
 * java.util.Date, rather than kept as raw strings.
 */
data class CMSListTitleResponse(
    @SerializedName("tid") val tid: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnailURL") val thumbnailURL: String?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("readingStyle") val readingStyle: String?,
    @SerializedName("readingDirection") val readingDirection: String?,
    @SerializedName("releaseStatus") val releaseStatus: TitleStatus?
) : Serializable
