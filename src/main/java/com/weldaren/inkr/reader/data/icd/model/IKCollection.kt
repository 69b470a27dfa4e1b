/*
 * Gson-mapped collection record with a name, optional start and end dates, a status and a subText;
 * ids with the ikpms-collection prefix resolve to it.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class IKCollection(
    @SerializedName("oid") override val oid: String,
    @SerializedName("name") override val name: String?,
    @SerializedName("startDate") val startDate: Date?,
    @SerializedName("endDate") val endDate: Date?,
    @SerializedName("status") val status: String?,
    @SerializedName("subText") val subText: String?,
): ICDBaseEntity
