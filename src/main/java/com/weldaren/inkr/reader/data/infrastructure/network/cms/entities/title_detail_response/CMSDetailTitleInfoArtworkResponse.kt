/*
 * Holds one artwork image URL and its average color, used as an element of the title detail's
 * artworkList.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSDetailTitleInfoArtworkResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("avgColor")
    val avgColor: String
): Serializable
