/*
 * Maps a single CMS title record whose name and thumbnail sit in a nested info object rather than
 * at the top level.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.io.Serializable
import java.util.Date

/**
 * Unlike the list entry, updatedAt is declared non-null here, and the record's id comes from the
 * oid key, not tid.
 */
data class CMSTitleResponse(
    @SerializedName("oid") val oid: String,
    @SerializedName("info") val info: CMSTitleInfoResponse,
    @SerializedName("releaseStatus") val releaseStatus: TitleStatus?,
    @SerializedName("updatedAt") val updatedAt: Date
) : Serializable
