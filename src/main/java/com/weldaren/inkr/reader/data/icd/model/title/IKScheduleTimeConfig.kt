/*
 * Holds optional schedule times for each period, with separate IKScheduleTime values under the
 * day, week and month keys.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

data class IKScheduleTimeConfig(
    @SerializedName("day")
    val day: IKScheduleTime?,
    @SerializedName("week")
    val week: IKScheduleTime?,
    @SerializedName("month")
    val month: IKScheduleTime?,
)
