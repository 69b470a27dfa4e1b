/*
 * Gson-mapped record of one publisher; avatar is its only nullable field.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CMSPublisherResponse(
    @SerializedName("pubId") val pubId : String,
    @SerializedName("oid") val oid : String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("name") val name: String,
    @SerializedName("updatedAt") val updatedAt: Date
) : Serializable
