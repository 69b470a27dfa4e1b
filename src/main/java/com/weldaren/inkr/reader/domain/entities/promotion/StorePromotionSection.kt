/*
 * Holds one store promotion section as Gson reads it from JSON, with each property bound to the
 * key in its SerializedName annotation, including a list of title strings and start and end dates.
 */
package com.weldaren.inkr.reader.domain.entities.promotion

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable with a null default, so Kotlin also generates a no-argument
 * constructor, and a JSON object lacking a key leaves that property null.
 */
data class StorePromotionSection(
    @SerializedName("oid") val oid: String? = null,
    @SerializedName("userAudienceOID") val userAudienceOID: String? = null,
    @SerializedName("storeFrontId") val storeFrontId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subtext") val subtext: String? = null,
    @SerializedName("titles") val titles: List<String>? = null,
    @SerializedName("featureType") val featureType: String? = null,
    @SerializedName("startDate") val startDate: Date? = null,
    @SerializedName("endDate") val endDate: Date? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sysId") val sysId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("entryName") val entryName: String? = null,
)
