/*
 * Gson request body that serializes two strings as the JSON members storefront and
 * userAudienceOID.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName

data class GetUserPromotionsRequestBody(
    @SerializedName("storefront") val storefront: String,
    @SerializedName("userAudienceOID") val userAudienceOID: String,
)
