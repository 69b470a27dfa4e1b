/*
 * Describes an automatic schedule: per-period time config, a chapter count, a repeat value and
 * type, a start Date and an integer timezone.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IKTitleScheduleAutoConfig(
    @SerializedName("config")
    val config: IKScheduleTimeConfig?,
    @SerializedName("noChapters")
    val noChapters: Int?,
    @SerializedName("repeatValue")
    val repeatValue: Int?,
    @SerializedName("repeatType")
    val repeatType: String?,
    @SerializedName("start")
    val start: Date?,
    @SerializedName("timezone")
    val timezone: Int?
)
