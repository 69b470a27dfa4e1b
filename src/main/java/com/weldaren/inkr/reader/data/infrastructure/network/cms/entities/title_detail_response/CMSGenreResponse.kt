/*
 * Holds one CMS genre as Gson reads it through the SerializedName keys. It carries two ids, a
 * display name and the last update time.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CMSGenreResponse(
    @SerializedName("gid")
    val gid: String,
    @SerializedName("oid")
    val oid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("updatedAt")
    val updatedAt: Date
) : Serializable
