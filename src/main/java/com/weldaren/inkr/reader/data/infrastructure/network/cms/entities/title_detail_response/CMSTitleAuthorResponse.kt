/*
 * Gson-mapped pair of an author name and one role string, read from the keys author and role.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSTitleAuthorResponse(
    @SerializedName("author") val author : String,
    @SerializedName("role") val role: String
) : Serializable
