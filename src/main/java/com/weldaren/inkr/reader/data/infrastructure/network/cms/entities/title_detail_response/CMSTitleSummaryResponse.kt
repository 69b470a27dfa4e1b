/*
 * Gson-mapped summary block: a type string that labels a list of string values.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSTitleSummaryResponse(
    @SerializedName("type") val type: String,
    @SerializedName("values") val values: List<String>
) : Serializable
