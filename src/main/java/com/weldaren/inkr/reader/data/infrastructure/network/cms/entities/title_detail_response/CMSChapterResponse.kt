/*
 * Holds one chapter entry that Gson decodes, tied to its title by tid and carrying its order and
 * page count.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Through its annotation, the JSON key thumbnailURL lands in the thumbnail property, and order and
 * totalPage are read as Int.
 */
data class CMSChapterResponse(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("tid")
    val tid: String,
    @SerializedName("oid")
    val oid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnailURL")
    val thumbnail: String,
    @SerializedName("thumbnailAvgColor")
    val thumbnailAvgColor: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("updatedAt")
    val updatedAt: Date
): Serializable
