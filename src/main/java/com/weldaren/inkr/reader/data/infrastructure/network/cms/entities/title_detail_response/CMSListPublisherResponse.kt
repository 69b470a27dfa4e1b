/*
 * Gson-mapped wrapper for a publisher listing: the totalCount key plus the CMSPublisherResponse
 * entries under results.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSListPublisherResponse(
    @SerializedName("totalCount") val totalCount : Int,
    @SerializedName("results") val results: List<CMSPublisherResponse>
) : Serializable
