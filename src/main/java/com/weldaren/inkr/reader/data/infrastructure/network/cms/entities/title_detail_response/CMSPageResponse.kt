/*
 * Gson-mapped record of one page image, with ids, image URL, pixel width and height, order, kind
 * and two colors.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSPageResponse(
    @SerializedName("pid") val pid: String,
    @SerializedName("oid") val oid: String,
    @SerializedName("imageURL") val imageURL: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("type") val role: String,
    @SerializedName("imageAvgColor") val imageAvgColor: String,
    @SerializedName("imageTextColor") val imageTextColor: String
) : Serializable
