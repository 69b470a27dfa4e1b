/*
 * Holds one schedule point: a numeric atDate, a single atTime string and a nullable list of
 * atTimes.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

data class IKScheduleTime(
    @SerializedName("atDate")
    val atDate: Int?,
    @SerializedName("atTime")
    val atTime: String?,
    @SerializedName("atTimes")
    val atTimes: List<String?>?,
)
