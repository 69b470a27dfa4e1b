/*
 * Carries a title's automatic schedule settings, readable by Gson under the annotated keys and by
 * Java serialization. The secondary constructor copies each field from an
 * IKTitleScheduleAutoConfig, renaming start to startDate, and wraps its config in Config only when
 * present.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduleAutoConfig
import java.io.Serializable
import java.util.Date

data class TitleScheduleAutoConfig(
    @SerializedName("config") val config: Config?,
    @SerializedName("noChapters") val noChapters: Int?,
    @SerializedName("repeatType") val repeatType: String?,
    @SerializedName("repeatValue") val repeatValue: Int?,
    @SerializedName("start") val startDate: Date?,
    @SerializedName("timezone") val timezone: Int?,
) : Serializable {
    constructor(ikTitleScheduleAutoConfig: IKTitleScheduleAutoConfig) : this(
        config = ikTitleScheduleAutoConfig.config?.let {
            Config(it)
        },
        noChapters = ikTitleScheduleAutoConfig.noChapters,
        repeatType = ikTitleScheduleAutoConfig.repeatType,
        repeatValue = ikTitleScheduleAutoConfig.repeatValue,
        startDate = ikTitleScheduleAutoConfig.start,
        timezone = ikTitleScheduleAutoConfig.timezone,
    )
}
