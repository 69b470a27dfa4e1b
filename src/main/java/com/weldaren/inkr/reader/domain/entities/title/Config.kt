/*
 * Holds optional day, week and month schedule times, which Gson reads from JSON keys of the same
 * names.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTimeConfig
import java.io.Serializable

data class Config(
    @SerializedName("day")
    val day: ScheduleTimes?,
    @SerializedName("week")
    val week: ScheduleTimes?,
    @SerializedName("month")
    val month: ScheduleTimes?
): Serializable {
    /**
     * Wraps each period that is present in ScheduleTimes and leaves absent ones null.
     */
    constructor(ikConfig: IKScheduleTimeConfig): this(
        ikConfig.day?.let { ScheduleTimes(it) },
        ikConfig.week?.let { ScheduleTimes(it) },
        ikConfig.month?.let { ScheduleTimes(it) }
    )
}
