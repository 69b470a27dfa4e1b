/*
 * Gson-mapped creator entry; unlike CMSTitleAuthorResponse, role is a list, so one creator can
 * hold several roles, next to an order number.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSTitleCreditResponse(
    @SerializedName("creator") val creator : String,
    @SerializedName("order") val order: Int,
    @SerializedName("role") val role: List<String>
) : Serializable
