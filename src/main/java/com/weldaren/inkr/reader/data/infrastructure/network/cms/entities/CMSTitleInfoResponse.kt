/*
 * Carries a title's id, name and thumbnail details, nested inside CMSTitleResponse as its info
 * object.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two property names differ from their JSON keys: thumbnail reads thumbnailURL and thumbnailColor
 * reads thumbnailAvgColor.
 */
data class CMSTitleInfoResponse(
    @SerializedName("tid") val tid: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnailURL") val thumbnail: String?,
    @SerializedName("thumbnailAvgColor") val thumbnailColor: String?
) : Serializable
