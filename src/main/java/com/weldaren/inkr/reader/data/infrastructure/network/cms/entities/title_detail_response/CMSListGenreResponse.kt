/*
 * Wraps CMS genre results. totalCount is taken as sent by the server, not derived from results.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSListGenreResponse(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("results")
    val results: List<CMSGenreResponse>
) : Serializable
