/*
 * Gson request body that serializes one string under the JSON key userAudienceOID.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName

data class GetOneUserPromotionRequestBody(
    @SerializedName("userAudienceOID") val userAudienceOID: String,
)
