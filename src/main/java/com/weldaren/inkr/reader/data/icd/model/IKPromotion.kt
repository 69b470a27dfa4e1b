/*
 * Promotion record that Gson reads from JSON, with a type, a status, a subText string and a
 * startDate to endDate range, all optional.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Shares oid and name with other ICDBaseEntity types through overrides.
 */
data class IKPromotion(
    @SerializedName(value = "oid") override val oid: String,
    @SerializedName(value = "name") override val name: String?,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "startDate") val startDate: Date?,
    @SerializedName(value = "endDate") val endDate: Date?,
    @SerializedName(value = "status") val status: String?,
    @SerializedName(value = "subText") val subText: String?,
) : ICDBaseEntity
